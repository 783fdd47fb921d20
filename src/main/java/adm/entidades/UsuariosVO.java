/*
 * Holds one authorized user as four strings (key, user, password and active flag), each starting
 * empty and set through plain getters and setters; prcLimpiar runs the base cleanup, then blanks
 * all four so the object reads like a new one.
 */
package adm.entidades;

import java.io.Serializable;

import util.componentes.ObjetoVO;

//+---------------------------------------------------------------------------+
//| USUARIOSVO: Usuario autorizado (Adm_Usuarios)                             |
//+---------------------------------------------------------------------------+
public class UsuariosVO extends ObjetoVO implements Serializable
 {
  private static final long serialVersionUID = 1L; // no borrar
  //+-------------------------------------------------------------------------+
  private String gsAus_Clave = "";
  /**
   * Fields start as empty strings rather than null, so getters on a fresh object never return
   * null.
   */
  private String gsAus_USR = "";
  private String gsAus_PWD = "";
  private String gsAus_Activo = "";
  //+-------------------------------------------------------------------------+
  public String getAus_Clave() { return gsAus_Clave; }
  public void setAus_Clave(String psValor) { gsAus_Clave = psValor; }
  public String getAus_USR() { return gsAus_USR; }
  public void setAus_USR(String psValor) { gsAus_USR = psValor; }
  public String getAus_PWD() { return gsAus_PWD; }
  public void setAus_PWD(String psValor) { gsAus_PWD = psValor; }
  public String getAus_Activo() { return gsAus_Activo; }
  public void setAus_Activo(String psValor) { gsAus_Activo = psValor; }
  //+-------------------------------------------------------------------------+
  public void prcLimpiar()
   { super.prcLimpiar();
     // Blanking to "" instead of null keeps the same state the field initializers give.
     gsAus_Clave = "";
     gsAus_USR = "";
     gsAus_PWD = "";
     gsAus_Activo = "";
   }
 }
