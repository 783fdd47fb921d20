/*
 * Carries one Adm_Modulos row as thirteen string properties, one per column that ModulosDAO
 * selects, with plain getters and setters. Every field starts as "", and prcLimpiar restores that
 * state after the parent's own reset, so a cleared VO matches a new one.
 */
package adm.entidades;

import java.io.Serializable;

import util.componentes.ObjetoVO;

//+---------------------------------------------------------------------------+
//| MODULOSVO: Módulo (Adm_Modulos)                                           |
//+---------------------------------------------------------------------------+
public class ModulosVO extends ObjetoVO implements Serializable
 {
  private static final long serialVersionUID = 1L; // no borrar
  //+-------------------------------------------------------------------------+
  private String gsAmd_Clave = "";
  private String gsAmd_Nombre = "";
  private String gsAmd_Archivo = "";
  private String gsAmd_Ass_Clave = "";
  private String gsAmd_Atp_Clave = "";
  private String gsAmd_Parametros = "";
  private String gsAmd_MNS_Titulo = "";
  private String gsAmd_MNS_Mostrar = "";
  private String gsAmd_MNS_IMG = "";
  private String gsAmd_MNS_Target = "";
  private String gsAmd_PRM_Body = "";
  /**
   * ModulosDAO.fncoModulos lists a module only when Activo is 'S', and treats Publico 'S' as open
   * to every user. Any other value, "" included, counts as no.
   */
  private String gsAmd_Activo = "";
  private String gsAmd_Publico = "";
  //+-------------------------------------------------------------------------+
  public String getAmd_Clave() { return gsAmd_Clave; }
  /**
   * Amd_Clave is the key of every ModulosDAO where clause. Uppercased, it is also the key of the
   * Hashtable built by fncoModulos.
   */
  public void setAmd_Clave(String psValor) { gsAmd_Clave = psValor; }
  public String getAmd_Nombre() { return gsAmd_Nombre; }
  public void setAmd_Nombre(String psValor) { gsAmd_Nombre = psValor; }
  public String getAmd_Archivo() { return gsAmd_Archivo; }
  public void setAmd_Archivo(String psValor) { gsAmd_Archivo = psValor; }
  public String getAmd_Ass_Clave() { return gsAmd_Ass_Clave; }
  public void setAmd_Ass_Clave(String psValor) { gsAmd_Ass_Clave = psValor; }
  public String getAmd_Atp_Clave() { return gsAmd_Atp_Clave; }
  public void setAmd_Atp_Clave(String psValor) { gsAmd_Atp_Clave = psValor; }
  public String getAmd_Parametros() { return gsAmd_Parametros; }
  public void setAmd_Parametros(String psValor) { gsAmd_Parametros = psValor; }
  public String getAmd_MNS_Titulo() { return gsAmd_MNS_Titulo; }
  public void setAmd_MNS_Titulo(String psValor) { gsAmd_MNS_Titulo = psValor; }
  public String getAmd_MNS_Mostrar() { return gsAmd_MNS_Mostrar; }
  public void setAmd_MNS_Mostrar(String psValor) { gsAmd_MNS_Mostrar = psValor; }
  public String getAmd_MNS_IMG() { return gsAmd_MNS_IMG; }
  public void setAmd_MNS_IMG(String psValor) { gsAmd_MNS_IMG = psValor; }
  public String getAmd_MNS_Target() { return gsAmd_MNS_Target; }
  public void setAmd_MNS_Target(String psValor) { gsAmd_MNS_Target = psValor; }
  public String getAmd_PRM_Body() { return gsAmd_PRM_Body; }
  public void setAmd_PRM_Body(String psValor) { gsAmd_PRM_Body = psValor; }
  public String getAmd_Activo() { return gsAmd_Activo; }
  public void setAmd_Activo(String psValor) { gsAmd_Activo = psValor; }
  public String getAmd_Publico() { return gsAmd_Publico; }
  public void setAmd_Publico(String psValor) { gsAmd_Publico = psValor; }
  //+-------------------------------------------------------------------------+
  public String fncsNombre() // Título del módulo, o su nombre si no tiene
   { return util.Comun.fncsNvl(gsAmd_MNS_Titulo,gsAmd_Nombre); }
  //+-------------------------------------------------------------------------+
  public void prcLimpiar()
   { super.prcLimpiar();
     // Every field returns to "", the value it starts with; a field added to the class needs a
     // line here too.
     gsAmd_Clave = "";
     gsAmd_Nombre = "";
     gsAmd_Archivo = "";
     gsAmd_Ass_Clave = "";
     gsAmd_Atp_Clave = "";
     gsAmd_Parametros = "";
     gsAmd_MNS_Titulo = "";
     gsAmd_MNS_Mostrar = "";
     gsAmd_MNS_IMG = "";
     gsAmd_MNS_Target = "";
     gsAmd_PRM_Body = "";
     gsAmd_Activo = "";
     gsAmd_Publico = "";
   }
 }
