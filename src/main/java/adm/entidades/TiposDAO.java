/*
 * Reads and writes Adm_Tipos rows, each a key and a name, through a shared TiposVO. prcEditar
 * loads by the key in getVO(), prcGuardar updates the name by key and inserts when nothing
 * changed, and prcEliminar deletes by key. fncoTipos loads the whole table into a map keyed by the
 * uppercased Atp_Clave. Errors are sent to goERR and not rethrown.
 */
package adm.entidades;

import io.componentes.EntidadDAO;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;

import util.basesdatos.BaseDatos;
import util.errores.ERR;

//+---------------------------------------------------------------------------+
//| TIPOSDAO: Adm_Tipos                                                       |
//+---------------------------------------------------------------------------+
public class TiposDAO extends EntidadDAO implements Serializable
 {
  private static final long serialVersionUID = 1L; // no borrar
  //+-------------------------------------------------------------------------+
  private static final String COLUMNAS = "Atp_Clave,Atp_Nombre";
  private TiposVO goVO = new TiposVO();
  //+-------------------------------------------------------------------------+
  public TiposVO getVO() { return goVO; } // Obtiene goVO
  //+-------------------------------------------------------------------------+
  public TiposDAO(BaseDatos poBD, ERR poERR, String psAus_Clave)
   { super(poBD,poERR,psAus_Clave); }
  //+-------------------------------------------------------------------------+
  //| Registro actual del cursor como VO                                      |
  //+-------------------------------------------------------------------------+
  private TiposVO fncoRegistro()
   {
    TiposVO voVO = new TiposVO();
    voVO.setAtp_Clave(goBD.fncsSQLValor("Atp_Clave"));
    voVO.setAtp_Nombre(goBD.fncsSQLValor("Atp_Nombre"));
    return voVO;
   }
  //+-------------------------------------------------------------------------+
  public void prcEditar()
   {
    Vector voRegistros = null;
    try
     { goBD.gsSQL = "select "+COLUMNAS+" from Adm_Tipos where Atp_Clave=?";
       voRegistros = goBD.fncoSQLRegistros(this::fncoRegistro,goVO.getAtp_Clave());
       // goVO keeps its values when the key is not found.
       if (voRegistros.size() > 0) goVO.prcCopiar((TiposVO) voRegistros.get(0)); }
    catch (Exception poEXC) { goERR.prcERR(this.getClass(),"prcEditar",poEXC,"ATP_CLAVE:"+goVO.getAtp_Clave()); }
   }
  //+-------------------------------------------------------------------------+
  //| Modifica el registro del VO, o lo inserta si no existe                  |
  //+-------------------------------------------------------------------------+
  public void prcGuardar()
   {
    // Atp_Nombre then Atp_Clave, the order of both the update and the insert placeholders.
    Object[] vaValores = {goVO.getAtp_Nombre(),goVO.getAtp_Clave()};
    try
     {
      gsComando = CMD_UPDATE;
      goBD.gsSQL = "update Adm_Tipos set Atp_Nombre=? where Atp_Clave=?";
      // Zero affected rows means no such key, so the same values are inserted and gsComando then
      // reads CMD_INSERT.
      if (goBD.fniSQLEjecutar(vaValores) == 0)
       {
        gsComando = CMD_INSERT;
        goBD.gsSQL = "insert into Adm_Tipos (Atp_Nombre,Atp_Clave) values (?,?)";
        goBD.fniSQLEjecutar(vaValores);
       }
     }
    catch (Exception poEXC) { goERR.prcERR(this.getClass(),"prcGuardar",poEXC,"ATP_CLAVE:"+goVO.getAtp_Clave()); }
   }
  //+-------------------------------------------------------------------------+
  public void prcEliminar()
   {
    try
     {
      gsComando = CMD_DELETE;
      goBD.gsSQL = "delete from Adm_Tipos where Atp_Clave=?";
      goBD.fniSQLEjecutar(goVO.getAtp_Clave());
     }
    catch (Exception poEXC) { goERR.prcERR(this.getClass(),"prcEliminar",poEXC,"ATP_CLAVE:"+goVO.getAtp_Clave()); }
   }
  //+-------------------------------------------------------------------------+
  public void prcLimpiar() { goVO.prcLimpiar(); }
  //+-------------------------------------------------------------------------+
  //| Tipos por clave (en mayúsculas)                                          |
  //+-------------------------------------------------------------------------+
  public Hashtable fncoTipos()
   {
    Hashtable voRetorno = new Hashtable();
    Vector voRegistros = null;
    try
     { goBD.gsSQL = "select "+COLUMNAS+" from Adm_Tipos";
       // No filter, no order and no bound parameters: every row of the table.
       voRegistros = goBD.fncoSQLRegistros(this::fncoRegistro);
       for (int viAux=0;viAux<voRegistros.size();viAux++)
        voRetorno.put(((TiposVO) voRegistros.get(viAux)).getAtp_Clave().toUpperCase(),voRegistros.get(viAux)); }
    catch (Exception poEXC) { goERR.prcERR(this.getClass(),"fncoTipos",poEXC); }
    // If the query or the loop fails, entries already put stay in the map, and it is returned
    // partly filled.
    return voRetorno;
   }
 }
