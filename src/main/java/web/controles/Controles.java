/*
 * Writes single HTML input controls to a writer.
 */
package web.controles;

import java.io.Serializable;
import java.io.Writer;

import web.WEBComun;

/**
 * Controles de las formas.
 */
public class Controles implements Serializable
{  private static final long serialVersionUID = 1L;

   /**
    * The type is lowercased, so "HIDDEN" becomes type="hidden". Only the value is HTML-escaped;
    * the name is written as given.
    */
   public static void prcControl(Writer poOut, String psTipo, String psNombre, String psValor) throws java.io.IOException
   { poOut.write("<input type=\"" + psTipo.toLowerCase() + "\" name=\"" + psNombre + "\" value=\"" + WEBComun.fncsHTML(psValor) + "\">\n");
   }
   /**
    * Writes the control with an empty value.
    */
   public static void prcControl(Writer poOut, String psTipo, String psNombre) throws java.io.IOException
   { prcControl(poOut,psTipo,psNombre,"");
   }
}
