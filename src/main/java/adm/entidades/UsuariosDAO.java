/*
 * Keeps Adm_Usuarios rows in step with a shared UsuariosVO and checks logins against them. Edit,
 * save and delete work from the key in getVO(). fncsValidarAcceso works from the username and
 * password in the VO, fills the VO on success, and keeps a failed-attempt count and lock time in
 * columns the VO does not carry. Its result codes equal ADMLibreria label keys, and fncsBloqueo
 * gives the minutes in the form fncsBiblioteca takes as its option.
 */
package adm.entidades;

import io.componentes.EntidadDAO;

import java.io.Serializable;
import java.util.Vector;

import util.basesdatos.BaseDatos;
import util.errores.ERR;

//+---------------------------------------------------------------------------+
//| USUARIOSDAO: Adm_Usuarios                                                 |
//+---------------------------------------------------------------------------+
public class UsuariosDAO extends EntidadDAO implements Serializable
 {
  private static final long serialVersionUID = 1L; // no borrar
  //+-------------------------------------------------------------------------+
  private static final String COLUMNAS = "Aus_Clave,Aus_USR,Aus_PWD,Aus_Activo";
  private static final int USR_INTENTOS = 3;  // Intentos fallidos seguidos que bloquean
  private static final int USR_MINUTOS = 15;   // Minutos de bloqueo
  private UsuariosVO goVO = new UsuariosVO();
  //+-------------------------------------------------------------------------+
  public UsuariosVO getVO() { return goVO; } // Obtiene goVO
  //+-------------------------------------------------------------------------+
  public UsuariosDAO(BaseDatos poBD, ERR poERR, String psAus_Clave)
   { super(poBD,poERR,psAus_Clave); }
  //+-------------------------------------------------------------------------+
  //| Registro actual del cursor como VO                                      |
  //+-------------------------------------------------------------------------+
  private UsuariosVO fncoRegistro()
   {
    UsuariosVO voVO = new UsuariosVO();
    voVO.setAus_Clave(goBD.fncsSQLValor("Aus_Clave"));
    voVO.setAus_USR(goBD.fncsSQLValor("Aus_USR"));
    voVO.setAus_PWD(goBD.fncsSQLValor("Aus_PWD"));
    voVO.setAus_Activo(goBD.fncsSQLValor("Aus_Activo"));
    return voVO;
   }
  //+-------------------------------------------------------------------------+
  public void prcEditar()
   {
    Vector voRegistros = null;
    try
     { goBD.gsSQL = "select "+COLUMNAS+" from Adm_Usuarios where Aus_Clave=?";
       voRegistros = goBD.fncoSQLRegistros(this::fncoRegistro,goVO.getAus_Clave());
       if (voRegistros.size() > 0) goVO.prcCopiar((UsuariosVO) voRegistros.get(0)); }
    catch (Exception poEXC) { goERR.prcERR(this.getClass(),"prcEditar",poEXC,"AUS_CLAVE:"+goVO.getAus_Clave()); }
   }
  //+-------------------------------------------------------------------------+
  //| Modifica el registro del VO, o lo inserta si no existe                  |
  //+-------------------------------------------------------------------------+
  public void prcGuardar()
   {
    // Aus_USR, Aus_PWD, Aus_Activo, then Aus_Clave fits both statements; saving leaves the attempt
    // count and the lock untouched.
    Object[] vaValores = {goVO.getAus_USR(),goVO.getAus_PWD(),goVO.getAus_Activo(),goVO.getAus_Clave()};
    try
     {
      gsComando = CMD_UPDATE;
      goBD.gsSQL = "update Adm_Usuarios set Aus_USR=?,Aus_PWD=?,Aus_Activo=? where Aus_Clave=?";
      if (goBD.fniSQLEjecutar(vaValores) == 0)
       {
        gsComando = CMD_INSERT;
        goBD.gsSQL = "insert into Adm_Usuarios (Aus_USR,Aus_PWD,Aus_Activo,Aus_Clave) values (?,?,?,?)";
        goBD.fniSQLEjecutar(vaValores);
       }
     }
    catch (Exception poEXC) { goERR.prcERR(this.getClass(),"prcGuardar",poEXC,"AUS_CLAVE:"+goVO.getAus_Clave()); }
   }
  //+-------------------------------------------------------------------------+
  public void prcEliminar()
   {
    try
     {
      gsComando = CMD_DELETE;
      goBD.gsSQL = "delete from Adm_Usuarios where Aus_Clave=?";
      goBD.fniSQLEjecutar(goVO.getAus_Clave());
     }
    catch (Exception poEXC) { goERR.prcERR(this.getClass(),"prcEliminar",poEXC,"AUS_CLAVE:"+goVO.getAus_Clave()); }
   }
  //+-------------------------------------------------------------------------+
  public void prcLimpiar() { goVO.prcLimpiar(); }
  //+-------------------------------------------------------------------------+
  //| Valida Aus_USR y Aus_PWD del VO: "" y el VO lleno si son de un usuario    |
  //| activo no bloqueado; ERRUSRBLOQUEADO si está bloqueado; el tercer intento |
  //| fallido seguido lo bloquea USR_MINUTOS minutos (ERRUSRBLOQUEADOACT);      |
  //| cualquier otra falla ERRUSRCLAVE                                        |
  //+-------------------------------------------------------------------------+
  public String fncsValidarAcceso()
   {
    // Any path that does not clear this ends as a wrong-credentials result, including an unknown
    // or inactive username.
    String vsRetorno = "ERRUSRCLAVE";
    boolean vbBloqueado = false;
    try
     {
      // The lock is judged by the database clock through now(), and only active users are
      // searched.
      goBD.gsSQL = "select "+COLUMNAS+",case when Aus_Bloqueo>now() then 'S' else 'N' end as Aus_Bloqueado "+
                   "from Adm_Usuarios where Aus_USR=? and Aus_Activo='S'";
      goBD.prcSQLAbrir(goVO.getAus_USR());
      if (goBD.fncbSQLSiguiente())
       {
        vbBloqueado = goBD.fncsSQLValor("Aus_Bloqueado").equals("S");
        // The password is compared only when the user is not locked, so a correct password during
        // a lock still fails.
        if (!vbBloqueado && goBD.fncsSQLValor("Aus_PWD","","N").equals(goVO.getAus_PWD()))
         { goVO.prcCopiar(fncoRegistro()); vsRetorno = ""; }
        // Aus_Clave is set even when the password is wrong, so the counting branch below can
        // update that row. When no row matches, it keeps whatever the VO already held.
        goVO.setAus_Clave(goBD.fncsSQLValor("Aus_Clave"));
       }
      // The cursor is closed before any update runs on goBD.
      goBD.prcSQLCerrar();
      // A locked user gets no counter change, so failed attempts during a lock do not extend it.
      if (vbBloqueado) vsRetorno = "ERRUSRBLOQUEADO";
      else if (vsRetorno.length() == 0)
       {
        // A successful login clears both the count and any expired lock.
        goBD.gsSQL = "update Adm_Usuarios set Aus_Intentos=0,Aus_Bloqueo=null where Aus_Clave=?";
        goBD.fniSQLEjecutar(goVO.getAus_Clave());
       }
      else if (goVO.getAus_Clave().length() > 0)
       {
        goBD.gsSQL = "update Adm_Usuarios set Aus_Intentos=Aus_Intentos+1 where Aus_Clave=?";
        goBD.fniSQLEjecutar(goVO.getAus_Clave());
        goBD.gsSQL = "update Adm_Usuarios set Aus_Intentos=0,Aus_Bloqueo=now()+make_interval(mins => ?) where Aus_Clave=? and Aus_Intentos>=?";
        // Example from a count of 0: the first two wrong passwords leave 1 and 2 and return
        // ERRUSRCLAVE. The third makes it 3, so the second update matches; it resets the count to
        // 0, sets Aus_Bloqueo to now plus 15 minutes, and returns ERRUSRBLOQUEADOACT.
        if (goBD.fniSQLEjecutar(USR_MINUTOS,goVO.getAus_Clave(),USR_INTENTOS) > 0) vsRetorno = "ERRUSRBLOQUEADOACT";
       }
     }
    catch (Exception poEXC) { goERR.prcERR(this.getClass(),"fncsValidarAcceso",poEXC,"AUS_USR:"+goVO.getAus_USR()); }
    return vsRetorno;
   }
  //+-------------------------------------------------------------------------+
  //| Minutos que le quedan al bloqueo del usuario del VO ("0" sin bloqueo)    |
  //+-------------------------------------------------------------------------+
  public String fncsBloqueo()
   {
    String vsRetorno = "0";
    try
     {
      // Rows whose lock has passed are excluded, leaving the default "0". Minutes round up: 14
      // minutes 12 seconds left is 852 seconds, or 14.2 minutes, reported as 15.
      goBD.gsSQL = "select ceil(extract(epoch from Aus_Bloqueo-now())/60) as Aus_Minutos from Adm_Usuarios where Aus_Clave=? and Aus_Bloqueo>now()";
      goBD.prcSQLAbrir(goVO.getAus_Clave());
      // The value is parsed as a double and cast to int, so a text such as "15.0" still yields
      // "15".
      if (goBD.fncbSQLSiguiente()) vsRetorno = String.valueOf((int) Double.parseDouble(goBD.fncsSQLValor("Aus_Minutos","0","T")));
      goBD.prcSQLCerrar();
     }
    catch (Exception poEXC) { goERR.prcERR(this.getClass(),"fncsBloqueo",poEXC,"AUS_CLAVE:"+goVO.getAus_Clave()); }
    return vsRetorno;
   }
 }
