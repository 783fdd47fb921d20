/*
 * Reads eight fields from a MensajeVO into a table and writes a whole page from it. Any exception
 * while writing is caught and logged through ERRProceso, so the caller never sees it.
 */
package web.errores;

import io.componentes.MensajeVO;

import java.io.Serializable;
import java.io.Writer;

import util.errores.ERRProceso;

import web.WEBComun;
import web.controles.Controles;
import web.controles.HTML;

/**
 * Página de error: con una URL envía los campos del error a la página de
 * mensajes; sin ella (depuración) los muestra en la misma página.
 */
public class WEBERR implements Serializable
{  private static final long serialVersionUID = 1L;

   /**
    * Each row holds the control name, the visible label and the value. The same row order is used
    * for the hidden controls and for the on-page listing.
    */
   public static void prcHTML(Writer poOut, String psURL, String psVersion, MensajeVO poVO)
   {  String[][] vaCampos = {{"cMensaje","Mensaje",poVO.getMensaje()},{"cNombre","Nombre",poVO.getNombre()},
         {"cArchivo","Archivo",poVO.getArchivo()},{"cClase","Clase",poVO.getClase()},{"cProceso","Proceso",poVO.getProceso()},
         {"cError","Error",poVO.getError()},{"cDetalle","Detalle",poVO.getDetalle()},{"cAdicional","Adicional",poVO.getAdicional()}};

      // psVersion becomes the page title.
      try
      {  HTML.prcInicio(poOut,psVersion);
         // psURL must be non-null. The error is sent on only when it is non-empty.
         if (psURL.length() > 0)
         {  poOut.write("<form name=\"frmERR\" method=\"post\" action=\"" + psURL + "\">\n");
            for (int viAux = 0; viAux < vaCampos.length; viAux++) Controles.prcControl(poOut,"HIDDEN",vaCampos[viAux][0],vaCampos[viAux][2]);
            poOut.write("</form>\n");
            // The script submits frmERR as soon as it runs, so the browser posts the fields to
            // psURL without any user action. It comes after the form so that document.frmERR
            // already exists.
            HTML.prcJSAbrir(poOut);
            poOut.write("document.frmERR.submit();\n");
            HTML.prcJSCerrar(poOut);
         }
         else
            for (int viAux = 0; viAux < vaCampos.length; viAux++)
               poOut.write("<p><b>" + vaCampos[viAux][1] + "</b><br>" + WEBComun.fncsHTML(vaCampos[viAux][2]) + "</p>\n");
         // Both branches close the page.
         HTML.prcFin(poOut);
      }
      catch (Exception poEXC)
      { ERRProceso.prcERR(WEBERR.class,"prcHTML",poEXC);
      }
   }
}
