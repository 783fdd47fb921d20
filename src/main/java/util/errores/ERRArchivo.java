/*
 * Builds the one-line text of an error record by joining labelled fields with a separator that the
 * caller chooses.
 */
package util.errores;

import java.io.Serializable;

/**
 * Texto de un error tal como se escribe en la bitácora.
 */
public class ERRArchivo implements Serializable
{  private static final long serialVersionUID = 1L;

   /**
    * The seven labelled fields, Nombre through Adicional, always come in this order. The separator
    * goes only between fields, so the text ends with the Adicional value. Any null argument prints
    * as "null".
    */
   public static String fncsERR(String psNombre, String psArchivo, String psClase, String psProceso, String psError, String psDetalle, String psAdicional, String psSeparador)
   { return "Nombre: " + psNombre + psSeparador
         + "Archivo: " + psArchivo + psSeparador
         + "Clase: " + psClase + psSeparador
         + "Proceso: " + psProceso + psSeparador
         + "Error: " + psError + psSeparador
         + "Detalle: " + psDetalle + psSeparador
         + "Adicional: " + psAdicional;
   }
}
