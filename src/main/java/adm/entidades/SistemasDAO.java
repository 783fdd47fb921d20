/*
 * Reads and writes Adm_Sistemas rows through a shared SistemasVO, in the same pattern as the other
 * entity DAOs here. The key in getVO() drives prcEditar and prcEliminar, prcGuardar updates by key
 * and inserts when nothing changed, and fncoRegistro maps the current cursor row. fncoSistemas
 * lists active systems, optionally one key and optionally with parentless systems first, and its
 * overload indexes all of them by key. Errors go to goERR and are not rethrown.
 */
package adm.entidades;

import io.componentes.EntidadDAO;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;

import util.basesdatos.BaseDatos;
import util.errores.ERR;

//+---------------------------------------------------------------------------+
//| SISTEMASDAO: Adm_Sistemas                                                 |
//+---------------------------------------------------------------------------+
public class SistemasDAO extends EntidadDAO implements Serializable
 {
  private static final long serialVersionUID = 1L; // no borrar
  //+-------------------------------------------------------------------------+
  private static final String COLUMNAS = "Ass_Clave,Ass_Ass_Clave,Ass_Activo,Ass_MNS_Titulo,Ass_MNS_IMG";
  private SistemasVO goVO = new SistemasVO();
  //+-------------------------------------------------------------------------+
  public SistemasVO getVO() { return goVO; } // Obtiene goVO
  //+-------------------------------------------------------------------------+
  public SistemasDAO(BaseDatos poBD, ERR poERR, String psAus_Clave)
   { super(poBD,poERR,psAus_Clave); }
  //+-------------------------------------------------------------------------+
  //| Registro actual del cursor como VO                                      |
  //+-------------------------------------------------------------------------+
  private SistemasVO fncoRegistro()
   {
    SistemasVO voVO = new SistemasVO();
    voVO.setAss_Clave(goBD.fncsSQLValor("Ass_Clave"));
    voVO.setAss_Ass_Clave(goBD.fncsSQLValor("Ass_Ass_Clave"));
    voVO.setAss_Activo(goBD.fncsSQLValor("Ass_Activo"));
    voVO.setAss_MNS_Titulo(goBD.fncsSQLValor("Ass_MNS_Titulo"));
    voVO.setAss_MNS_IMG(goBD.fncsSQLValor("Ass_MNS_IMG"));
    return voVO;
   }
  //+-------------------------------------------------------------------------+
  public void prcEditar()
   {
    Vector voRegistros = null;
    try
     { goBD.gsSQL = "select "+COLUMNAS+" from Adm_Sistemas where Ass_Clave=?";
       voRegistros = goBD.fncoSQLRegistros(this::fncoRegistro,goVO.getAss_Clave());
       // When no row matches, goVO is left as it was.
       if (voRegistros.size() > 0) goVO.prcCopiar((SistemasVO) voRegistros.get(0)); }
    catch (Exception poEXC) { goERR.prcERR(this.getClass(),"prcEditar",poEXC,"ASS_CLAVE:"+goVO.getAss_Clave()); }
   }
  //+-------------------------------------------------------------------------+
  //| Modifica el registro del VO, o lo inserta si no existe                  |
  //+-------------------------------------------------------------------------+
  public void prcGuardar()
   {
    // The order is Ass_Ass_Clave, Ass_Activo, Ass_MNS_Titulo, Ass_MNS_IMG, then Ass_Clave,
    // matching both the update placeholders and the insert column list.
    Object[] vaValores = {goVO.getAss_Ass_Clave(),goVO.getAss_Activo(),goVO.getAss_MNS_Titulo(),goVO.getAss_MNS_IMG(),goVO.getAss_Clave()};
    try
     {
      gsComando = CMD_UPDATE;
      goBD.gsSQL = "update Adm_Sistemas set Ass_Ass_Clave=?,Ass_Activo=?,Ass_MNS_Titulo=?,Ass_MNS_IMG=? where Ass_Clave=?";
      // An update that touches zero rows leads to the insert with the same values; gsComando is
      // left as the command last run.
      if (goBD.fniSQLEjecutar(vaValores) == 0)
       {
        gsComando = CMD_INSERT;
        goBD.gsSQL = "insert into Adm_Sistemas (Ass_Ass_Clave,Ass_Activo,Ass_MNS_Titulo,Ass_MNS_IMG,Ass_Clave) values (?,?,?,?,?)";
        goBD.fniSQLEjecutar(vaValores);
       }
     }
    catch (Exception poEXC) { goERR.prcERR(this.getClass(),"prcGuardar",poEXC,"ASS_CLAVE:"+goVO.getAss_Clave()); }
   }
  //+-------------------------------------------------------------------------+
  public void prcEliminar()
   {
    try
     {
      gsComando = CMD_DELETE;
      goBD.gsSQL = "delete from Adm_Sistemas where Ass_Clave=?";
      goBD.fniSQLEjecutar(goVO.getAss_Clave());
     }
    catch (Exception poEXC) { goERR.prcERR(this.getClass(),"prcEliminar",poEXC,"ASS_CLAVE:"+goVO.getAss_Clave()); }
   }
  //+-------------------------------------------------------------------------+
  public void prcLimpiar() { goVO.prcLimpiar(); }
  //+-------------------------------------------------------------------------+
  //| Sistemas activos (psAss_Clave vacía: todos); con psOrden "<ISNULL>" van   |
  //| primero los que no tienen sistema padre                                 |
  //+-------------------------------------------------------------------------+
  public Vector fncoSistemas(String psAss_Clave, String psOrden)
   {
    // With psOrden "<ISNULL>" the clause becomes order by coalesce(trim(Ass_Ass_Clave),'')<>'',
    // Ass_Clave. The boolean is false for a null or blank parent, and false sorts before true, so
    // top-level systems come first, each group ordered by key. Any other psOrden, empty included,
    // orders by Ass_Clave alone.
    Vector voRetorno = new Vector();
    try
     { goBD.gsSQL = "select "+COLUMNAS+" from Adm_Sistemas where Ass_Activo='S' and (?='' or Ass_Clave=?) order by "+
          ("<ISNULL>".equals(psOrden) ? "coalesce(trim(Ass_Ass_Clave),'')<>''," : "")+"Ass_Clave";
       // The same key is bound twice. The first placeholder, in ?='', lets an empty key match
       // every active row; otherwise the second restricts the result to that Ass_Clave.
       voRetorno = goBD.fncoSQLRegistros(this::fncoRegistro,util.Comun.fncsNvl(psAss_Clave),util.Comun.fncsNvl(psAss_Clave)); }
    catch (Exception poEXC) { goERR.prcERR(this.getClass(),"fncoSistemas",poEXC,"ASS_CLAVE:"+psAss_Clave); }
    // Returns the empty Vector when the query fails.
    return voRetorno;
   }
  //+-------------------------------------------------------------------------+
  //| Sistemas activos por clave                                              |
  //+-------------------------------------------------------------------------+
  public Hashtable fncoSistemas()
   {
    Hashtable voRetorno = new Hashtable();
    // An empty key and empty order give every active system, sorted by Ass_Clave alone.
    Vector voRegistros = fncoSistemas("","");
    for (int viAux=0;viAux<voRegistros.size();viAux++)
     voRetorno.put(((SistemasVO) voRegistros.get(viAux)).getAss_Clave(),voRegistros.get(viAux));
    return voRetorno;
   }
 }
