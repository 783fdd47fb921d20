/*
 * Value object for a message and the error context attached to it, with eight string fields that
 * all start as empty strings. fncbERR decides whether an error is present from gsError alone.
 * prcLimpiar clears only the error context, so one message object can be reused across several
 * failures while its text, name and file stay in place.
 */
package io.componentes;

import java.io.Serializable;

import util.componentes.ObjetoVO;

//+---------------------------------------------------------------------------+
//|                                MENSAJEVO                                  |
//+---------------------------------------------------------------------------+
public class MensajeVO extends ObjetoVO implements Serializable
 {
  /**
   * Fixed id for Java serialization; changing it breaks reading previously serialized objects.
   */
  private static final long serialVersionUID = 1L; // no borrar
  //+-------------------------------------------------------------------------+  
  private String gsMensaje    = "";  
  private String gsNombre     = "";    
  private String gsArchivo    = "";  
  private String gsClase      = "";    
  private String gsProceso    = "";    
  private String gsError      = "";
  private String gsDetalle    = "";  
  private String gsAdicional  = "";  
  //---------------------------------------------------------------------------- 
  public String getMensaje() { return gsMensaje; }//Obtiene gsMensaje
  /**
   * Setters store the value as given, null included; fncbERR tolerates a null error, but the other
   * getters can then return null.
   */
  public void setMensaje(String psValor){gsMensaje =psValor; } //Asigna gsMensaje
  //---------------------------------------------------------------------------- 
  public String getNombre() { return gsNombre; }//Obtiene gsNombre
  public void setNombre(String psValor){gsNombre =psValor; } //Asigna gsNombre  
  //---------------------------------------------------------------------------- 
  public String getArchivo() { return gsArchivo; }//Obtiene gsArchivo
  public void setArchivo(String psValor){gsArchivo =psValor; } //Asigna gsArchivo
  //---------------------------------------------------------------------------- 
  public String getClase() { return gsClase; }//Obtiene gsClase
  public void setClase(String psValor){gsClase =psValor; } //Asigna gsClase
  //----------------------------------------------------------------------------   
  public String getProceso() { return gsProceso; }//Obtiene gsProceso
  public void setProceso(String psValor){gsProceso =psValor; } //Asigna gsProceso
  //----------------------------------------------------------------------------    
  public String getError() { return gsError; }//Obtiene gsError
  public void setError(String psValor){gsError =psValor; } //Asigna gsError
  //----------------------------------------------------------------------------
  public String getDetalle() { return gsDetalle; }//Obtiene gsDetalle
  public void setDetalle(String psValor){gsDetalle =psValor; } //Asigna gsDetalle
  //----------------------------------------------------------------------------
  public String getAdicional() { return gsAdicional; }//Obtiene gsAdicional
  public void setAdicional(String psValor){gsAdicional =psValor; } //Asigna gsAdicional
  //----------------------------------------------------------------------------
  public boolean fncbERR() { return gsError != null && gsError.length() > 0; } // Hay un error registrado
  /**
   * Resets class, process, error, detail and additional to empty, leaving message, name and file
   * untouched. fncbERR is therefore false right after this call.
   */
  public void prcLimpiar()
   { gsClase = ""; gsProceso = ""; gsError = ""; gsDetalle = ""; gsAdicional = ""; } // Limpia el error
 }
