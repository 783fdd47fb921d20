package util.errores;

import java.io.Serializable;

/**
 * Texto de un error tal como se escribe en la bitácora.
 */
public class ERRArchivo implements Serializable
{  private static final long serialVersionUID = 1L;

   public static String fncsERR(String psNombre, String psArchivo, String psClase, String psProceso, String psError, String psDetalle, String psAdicional, String psSeparador)
   { return new StringBuffer("Nombre: ").append(psNombre).append(psSeparador)
         .append("Archivo: ").append(psArchivo).append(psSeparador)
         .append("Clase: ").append(psClase).append(psSeparador)
         .append("Proceso: ").append(psProceso).append(psSeparador)
         .append("Error: ").append(psError).append(psSeparador)
         .append("Detalle: ").append(psDetalle).append(psSeparador)
         .append("Adicional: ").append(psAdicional).toString();
   }
}
