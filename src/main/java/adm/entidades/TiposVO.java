/*
 * Carries one Adm_Tipos row, its key and name, as strings that start as "". prcLimpiar returns
 * them to "" after the parent's reset, so a cleared VO equals a new one.
 */
package adm.entidades;

import java.io.Serializable;

import util.componentes.ObjetoVO;

//+---------------------------------------------------------------------------+
//| TIPOSVO: Tipo de módulo (Adm_Tipos)                                       |
//+---------------------------------------------------------------------------+
public class TiposVO extends ObjetoVO implements Serializable
 {
  private static final long serialVersionUID = 1L; // no borrar
  //+-------------------------------------------------------------------------+
  private String gsAtp_Clave = "";
  private String gsAtp_Nombre = "";
  //+-------------------------------------------------------------------------+
  public String getAtp_Clave() { return gsAtp_Clave; }
  /**
   * Atp_Clave, uppercased, is the key of the map TiposDAO.fncoTipos returns.
   */
  public void setAtp_Clave(String psValor) { gsAtp_Clave = psValor; }
  public String getAtp_Nombre() { return gsAtp_Nombre; }
  public void setAtp_Nombre(String psValor) { gsAtp_Nombre = psValor; }
  //+-------------------------------------------------------------------------+
  public void prcLimpiar()
   { super.prcLimpiar();
     gsAtp_Clave = "";
     gsAtp_Nombre = "";
   }
 }
