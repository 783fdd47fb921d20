/*
 * Reads and writes rows of Adm_Modulos through a shared ModulosVO that serves as both input and
 * output. Callers set the key in getVO() before prcEditar or prcEliminar, and fill the whole VO
 * before prcGuardar, which updates by key and inserts when no row changed. Each query stores its
 * text in goBD.gsSQL and binds values by position, and fncoRegistro maps the current cursor row to
 * a new VO. Failures are reported to goERR with the key and are not rethrown, so callers see only
 * an unchanged VO or an empty collection.
 */
package adm.entidades;

import io.componentes.EntidadDAO;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;

import util.basesdatos.BaseDatos;
import util.errores.ERR;

//+---------------------------------------------------------------------------+
//| MODULOSDAO: Adm_Modulos                                                   |
//+---------------------------------------------------------------------------+
public class ModulosDAO extends EntidadDAO implements Serializable
 {
  private static final long serialVersionUID = 1L; // no borrar
  //+-------------------------------------------------------------------------+
  private static final String COLUMNAS = "Amd_Clave,Amd_Nombre,Amd_Archivo,Amd_Ass_Clave,Amd_Atp_Clave,Amd_Parametros,Amd_MNS_Titulo,Amd_MNS_Mostrar,Amd_MNS_IMG,Amd_MNS_Target,Amd_PRM_Body,Amd_Activo,Amd_Publico";
  /**
   * Holds the working record: prcEditar fills it, prcGuardar and prcEliminar read from it, and
   * prcLimpiar resets it.
   */
  private ModulosVO goVO = new ModulosVO();
  //+-------------------------------------------------------------------------+
  public ModulosVO getVO() { return goVO; } // Obtiene goVO
  //+-------------------------------------------------------------------------+
  public ModulosDAO(BaseDatos poBD, ERR poERR, String psAus_Clave)
   { super(poBD,poERR,psAus_Clave); }
  //+-------------------------------------------------------------------------+
  //| Registro actual del cursor como VO                                      |
  //+-------------------------------------------------------------------------+
  private ModulosVO fncoRegistro()
   {
    // A fresh VO on each call, so rows mapped through this method are separate objects from goVO.
    ModulosVO voVO = new ModulosVO();
    voVO.setAmd_Clave(goBD.fncsSQLValor("Amd_Clave"));
    voVO.setAmd_Nombre(goBD.fncsSQLValor("Amd_Nombre"));
    voVO.setAmd_Archivo(goBD.fncsSQLValor("Amd_Archivo"));
    voVO.setAmd_Ass_Clave(goBD.fncsSQLValor("Amd_Ass_Clave"));
    voVO.setAmd_Atp_Clave(goBD.fncsSQLValor("Amd_Atp_Clave"));
    voVO.setAmd_Parametros(goBD.fncsSQLValor("Amd_Parametros"));
    voVO.setAmd_MNS_Titulo(goBD.fncsSQLValor("Amd_MNS_Titulo"));
    voVO.setAmd_MNS_Mostrar(goBD.fncsSQLValor("Amd_MNS_Mostrar"));
    voVO.setAmd_MNS_IMG(goBD.fncsSQLValor("Amd_MNS_IMG"));
    voVO.setAmd_MNS_Target(goBD.fncsSQLValor("Amd_MNS_Target"));
    voVO.setAmd_PRM_Body(goBD.fncsSQLValor("Amd_PRM_Body"));
    voVO.setAmd_Activo(goBD.fncsSQLValor("Amd_Activo"));
    voVO.setAmd_Publico(goBD.fncsSQLValor("Amd_Publico"));
    return voVO;
   }
  //+-------------------------------------------------------------------------+
  public void prcEditar()
   {
    Vector voRegistros = null;
    try
     { goBD.gsSQL = "select "+COLUMNAS+" from Adm_Modulos where Amd_Clave=?";
       voRegistros = goBD.fncoSQLRegistros(this::fncoRegistro,goVO.getAmd_Clave());
       // Copies the first match into goVO; when the key matches no row, goVO keeps the values it
       // had, key included.
       if (voRegistros.size() > 0) goVO.prcCopiar((ModulosVO) voRegistros.get(0)); }
    catch (Exception poEXC) { goERR.prcERR(this.getClass(),"prcEditar",poEXC,"AMD_CLAVE:"+goVO.getAmd_Clave()); }
   }
  //+-------------------------------------------------------------------------+
  //| Modifica el registro del VO, o lo inserta si no existe                  |
  //+-------------------------------------------------------------------------+
  public void prcGuardar()
   {
    // One array serves both statements: twelve data columns, then Amd_Clave last. That order
    // matches the update's set list plus its where clause, and the insert's column list.
    Object[] vaValores = {goVO.getAmd_Nombre(),goVO.getAmd_Archivo(),goVO.getAmd_Ass_Clave(),goVO.getAmd_Atp_Clave(),goVO.getAmd_Parametros(),goVO.getAmd_MNS_Titulo(),goVO.getAmd_MNS_Mostrar(),goVO.getAmd_MNS_IMG(),goVO.getAmd_MNS_Target(),goVO.getAmd_PRM_Body(),goVO.getAmd_Activo(),goVO.getAmd_Publico(),goVO.getAmd_Clave()};
    try
     {
      gsComando = CMD_UPDATE;
      goBD.gsSQL = "update Adm_Modulos set Amd_Nombre=?,Amd_Archivo=?,Amd_Ass_Clave=?,Amd_Atp_Clave=?,Amd_Parametros=?,Amd_MNS_Titulo=?,Amd_MNS_Mostrar=?,Amd_MNS_IMG=?,Amd_MNS_Target=?,Amd_PRM_Body=?,Amd_Activo=?,Amd_Publico=? where Amd_Clave=?";
      // Zero affected rows means no record has this Amd_Clave, so the insert follows with the same
      // values. gsComando ends as CMD_UPDATE or CMD_INSERT, showing which statement ran last.
      if (goBD.fniSQLEjecutar(vaValores) == 0)
       {
        gsComando = CMD_INSERT;
        goBD.gsSQL = "insert into Adm_Modulos (Amd_Nombre,Amd_Archivo,Amd_Ass_Clave,Amd_Atp_Clave,Amd_Parametros,Amd_MNS_Titulo,Amd_MNS_Mostrar,Amd_MNS_IMG,Amd_MNS_Target,Amd_PRM_Body,Amd_Activo,Amd_Publico,Amd_Clave) values (?,?,?,?,?,?,?,?,?,?,?,?,?)";
        goBD.fniSQLEjecutar(vaValores);
       }
     }
    catch (Exception poEXC) { goERR.prcERR(this.getClass(),"prcGuardar",poEXC,"AMD_CLAVE:"+goVO.getAmd_Clave()); }
   }
  //+-------------------------------------------------------------------------+
  public void prcEliminar()
   {
    try
     {
      gsComando = CMD_DELETE;
      goBD.gsSQL = "delete from Adm_Modulos where Amd_Clave=?";
      goBD.fniSQLEjecutar(goVO.getAmd_Clave());
     }
    catch (Exception poEXC) { goERR.prcERR(this.getClass(),"prcEliminar",poEXC,"AMD_CLAVE:"+goVO.getAmd_Clave()); }
   }
  //+-------------------------------------------------------------------------+
  public void prcLimpiar() { goVO.prcLimpiar(); }
  //+-------------------------------------------------------------------------+
  //| Módulos que el usuario puede abrir: activos y asignados en                |
  //| Adm_Usuarios_Modulos, o activos y públicos; ordenados por la expresión   |
  //| SQL psOrden                                                             |
  //+-------------------------------------------------------------------------+
  public Vector fncoModulos(String psAus_Clave, String psOrden)
   {
    Vector voRetorno = new Vector();
    try
     { goBD.gsSQL = "select "+COLUMNAS+" from Adm_Modulos where Amd_Activo='S' and (Amd_Publico='S' or Amd_Clave in "+
          "(select Aum_Amd_Clave from Adm_Usuarios_Modulos where Aum_Aus_Clave=?)) order by "+psOrden;
       // psOrden is appended as is after order by. An empty value therefore leaves the clause
       // incomplete, and the error is reported with the empty Vector returned.
       voRetorno = goBD.fncoSQLRegistros(this::fncoRegistro,util.Comun.fncsNvl(psAus_Clave)); }
    catch (Exception poEXC) { goERR.prcERR(this.getClass(),"fncoModulos",poEXC,"AUS_CLAVE:"+psAus_Clave); }
    return voRetorno;
   }
  //+-------------------------------------------------------------------------+
  //| Módulos que el usuario puede abrir, por clave (en mayúsculas)           |
  //+-------------------------------------------------------------------------+
  public Hashtable fncoModulos(String psAus_Clave)
   {
    Hashtable voRetorno = new Hashtable();
    // Ordering by Amd_Clave only fixes the order of the Vector; the Hashtable does not keep it.
    Vector voRegistros = fncoModulos(psAus_Clave,"Amd_Clave");
    for (int viAux=0;viAux<voRegistros.size();viAux++)
     voRetorno.put(((ModulosVO) voRegistros.get(viAux)).getAmd_Clave().toUpperCase(),voRegistros.get(viAux));
    return voRetorno;
   }
 }
