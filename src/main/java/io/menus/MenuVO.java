package io.menus;

import java.io.Serializable;

import util.componentes.ObjetoVO;

//+---------------------------------------------------------------------------+
//|                                   MENUVO                                  |
//+---------------------------------------------------------------------------+
public class MenuVO extends ObjetoVO implements Serializable
 {
  //+-------------------------------------------------------------------------+
  private static final long serialVersionUID = 1L; // no borrar
  //+-------------------------------------------------------------------------+
  
  //+-------------------------------------------------------------------------+
  private String  gsClave=""; // Clave del objeto
  /**
   * The label may be empty. Menu then passes false for display, and the node is not shown.
   */
  private String  gsEtiqueta=""; // Etiqueta Principal
  private String  gsImagen=""; // Imagen del objeto
  /**
   * For modules this holds a "javascript:fjsNVG(...)" call built in Menu.prcCrear. For systems it
   * is "".
   */
  private String  gsAccion=""; // Accion a realizar por el objeto
  /**
   * This starts true, and Menu.prcElementoAgregar always sets it true, so inactive entries are
   * never added rather than being added inactive.
   */
  private boolean gbActivo = true; // Indica si el objeto es activo o inactivo
  //+-------------------------------------------------------------------------+
  public String getClave() { return gsClave; } // Obtiene gsClave
  /**
   * There are no null checks in any setter. A null argument is stored and returned as is.
   */
  public void setClave(String psValor) { gsClave = psValor; } // Asigna gsClave
  //+-------------------------------------------------------------------------+
  public String getEtiqueta() { return gsEtiqueta; } // Obtiene gsEtiqueta
  public void setEtiqueta(String psValor) { gsEtiqueta = psValor; } // gsEtiqueta
  //+-------------------------------------------------------------------------+
  public String getImagen() { return gsImagen; } // Obtiene gsImagen
  public void setImagen(String psValor) { gsImagen = psValor; } // Asigna Imagen
  //+-------------------------------------------------------------------------+
  public String getAccion() { return gsAccion; } // Obtiene gsAccion
  public void setAccion(String psValor) { gsAccion = psValor; } // Asigna Accion
  //+-------------------------------------------------------------------------+  
  public boolean getActivo() { return gbActivo; } // Obtiene gbActivo
  public void setActivo(boolean pbValor) { gbActivo = pbValor; } // Asigna Activo
  //+-------------------------------------------------------------------------+

 }
