package util;

import java.io.Serializable;

import util.errores.ERRProceso;

/**
 * Base de las librerías de etiquetas: informa las etiquetas que no existen.
 */
public class LibreriaObjeto implements Serializable
{  private static final long serialVersionUID = 1L;

/**
 * Registra la etiqueta desconocida y regresa un texto que la nombra
 */
   public static String fncsERR(Class poClase, String psProceso, String psTipo, String psOpcion)
   {  ERRProceso.prcERR(poClase,psProceso,"Etiqueta desconocida","TIPO:" + psTipo + " OPCION:" + psOpcion);
      return "[" + psTipo + "]";
   }
   public static String fncsERR(Class poClase, String psProceso, Exception poEXC, String psTipo, String psOpcion)
   {  ERRProceso.prcERR(poClase,psProceso,poEXC,"TIPO:" + psTipo + " OPCION:" + psOpcion);
      return "[" + psTipo + "]";
   }
}
