package web.errores;

import java.io.Serializable;
import java.io.Writer;

import util.errores.ERRProceso;

import web.WEBComun;

/**
 * Error de una página sin objeto ERR: se registra y se escribe en la página.
 */
public class WEBERRProceso implements Serializable
{  private static final long serialVersionUID = 1L;

   public static void prcERR(Writer poOut, Class poClase, String psProceso, Exception poEXC)
   {  ERRProceso.prcERR(poClase,psProceso,poEXC);
      try { poOut.write("<br>ERROR " + poClase.getName() + "." + psProceso + ": " + WEBComun.fncsHTML(String.valueOf(poEXC)) + "<br>\n"); }
      catch (Exception poEXCOut) {}
   }
}
