/*
 * Writes an error line to standard error, starting with the current date, with the Nombre and
 * Archivo fields left empty. Every overload fills in its missing arguments and calls the
 * five-argument form.
 */
package util.errores;

import java.io.Serializable;

/**
 * Registro de errores sin objeto ERR: sólo los escribe en la salida de errores.
 */
public class ERRProceso implements Serializable
{  private static final long serialVersionUID = 1L;

   /**
    * A null class gives an empty Clase field, and the fields are joined with " | ".
    */
   public static void prcERR(Class poClase, String psProceso, String psError, String psDetalle, String psAdicional)
   { System.err.println(new java.util.Date() + " " + ERRArchivo.fncsERR("","",(poClase == null) ? "" : poClase.getName(),psProceso,psError,psDetalle,psAdicional," | "));
   }
   public static void prcERR(Class poClase, String psProceso, String psError, String psDetalle)
   { prcERR(poClase,psProceso,psError,psDetalle,"");
   }
   /**
    * The Error field is the exception's toString and Detalle is its message. A null exception
    * gives "null" and an empty Detalle.
    */
   public static void prcERR(Class poClase, String psProceso, Exception poEXC, String psAdicional)
   { prcERR(poClase,psProceso,String.valueOf(poEXC),(poEXC == null) ? "" : String.valueOf(poEXC.getMessage()),psAdicional);
   }
   public static void prcERR(Class poClase, String psProceso, Exception poEXC)
   { prcERR(poClase,psProceso,poEXC,"");
   }
}
