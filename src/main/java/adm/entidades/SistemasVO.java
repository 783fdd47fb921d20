/*
 * Carries one Adm_Sistemas row as five strings, matching the columns SistemasDAO selects. Fields
 * start as "", and prcLimpiar sets them back to "" after the parent's reset, so a cleared VO
 * equals a new one.
 */
package adm.entidades;

import java.io.Serializable;

import util.componentes.ObjetoVO;

//+---------------------------------------------------------------------------+
//| SISTEMASVO: Sistema (Adm_Sistemas)                                        |
//+---------------------------------------------------------------------------+
public class SistemasVO extends ObjetoVO implements Serializable
 {
  private static final long serialVersionUID = 1L; // no borrar
  //+-------------------------------------------------------------------------+
  private String gsAss_Clave = "";
  /**
   * An Ass_Ass_Clave that is null or blank marks a system that sorts first under SistemasDAO's
   * "<ISNULL>" order.
   */
  private String gsAss_Ass_Clave = "";
  /**
   * SistemasDAO lists a system only when Ass_Activo is 'S'.
   */
  private String gsAss_Activo = "";
  private String gsAss_MNS_Titulo = "";
  private String gsAss_MNS_IMG = "";
  //+-------------------------------------------------------------------------+
  public String getAss_Clave() { return gsAss_Clave; }
  public void setAss_Clave(String psValor) { gsAss_Clave = psValor; }
  public String getAss_Ass_Clave() { return gsAss_Ass_Clave; }
  public void setAss_Ass_Clave(String psValor) { gsAss_Ass_Clave = psValor; }
  public String getAss_Activo() { return gsAss_Activo; }
  public void setAss_Activo(String psValor) { gsAss_Activo = psValor; }
  public String getAss_MNS_Titulo() { return gsAss_MNS_Titulo; }
  public void setAss_MNS_Titulo(String psValor) { gsAss_MNS_Titulo = psValor; }
  public String getAss_MNS_IMG() { return gsAss_MNS_IMG; }
  public void setAss_MNS_IMG(String psValor) { gsAss_MNS_IMG = psValor; }
  //+-------------------------------------------------------------------------+
  public void prcLimpiar()
   { super.prcLimpiar();
     // A field added to the class also needs a reset here.
     gsAss_Clave = "";
     gsAss_Ass_Clave = "";
     gsAss_Activo = "";
     gsAss_MNS_Titulo = "";
     gsAss_MNS_IMG = "";
   }
 }
