/*
 * Writes the page frame and script tags to a writer. prcInicio and prcFin enclose a page, and
 * prcJSAbrir and prcJSCerrar enclose inline script.
 */
package web.controles;

import java.io.Serializable;
import java.io.Writer;

import javax.servlet.http.HttpServletRequest;

import web.WEBComun;

/**
 * Etiquetas de las páginas y de sus guiones.
 */
public class HTML implements Serializable
{  private static final long serialVersionUID = 1L;

   /**
    * The source path is taken from the application root through WEBComun.fncsURL, so "js/a.js"
    * under context path "/app" becomes "/app/js/a.js".
    */
   public static void prcJS(HttpServletRequest poRequest, Writer poOut, String psArchivo) throws java.io.IOException
   { poOut.write("<script src=\"" + WEBComun.fncsURL(poRequest,psArchivo) + "\"></script>\n");
   }
   /**
    * Attributes follow a single space only when they are non-empty, so an empty string gives a
    * bare <script>.
    */
   public static void prcJSAbrir(Writer poOut, String psAtributos) throws java.io.IOException
   { poOut.write("<script" + ((psAtributos.length() > 0) ? " " + psAtributos : "") + ">\n");
   }
   public static void prcJSAbrir(Writer poOut) throws java.io.IOException
   { prcJSAbrir(poOut,"");
   }
   public static void prcJSCerrar(Writer poOut) throws java.io.IOException
   { poOut.write("</script>\n");
   }
   /**
    * Opens html, a head with UTF-8 charset and the escaped title, and body. The caller must finish
    * the page with prcFin.
    */
   public static void prcInicio(Writer poOut, String psTitulo) throws java.io.IOException
   { poOut.write("<html>\n<head><meta charset=\"UTF-8\"><title>" + WEBComun.fncsHTML(psTitulo) + "</title></head>\n<body>\n");
   }
   public static void prcFin(Writer poOut) throws java.io.IOException
   { poOut.write("</body>\n</html>\n");
   }
}
