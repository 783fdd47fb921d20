package web;

import java.io.Serializable;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import util.Comun;

/**
 * Rutinas comunes de las peticiones web.
 */
public class WEBComun implements Serializable
{  private static final long serialVersionUID = 1L;

   public static String fncsParametro(HttpServletRequest poRequest, String psNombre, String psDefault, String psFormato)
   { return Comun.fncsNvl(poRequest.getParameter(psNombre),psDefault,psFormato);
   }
   public static String fncsParametro(HttpServletRequest poRequest, String psNombre)
   { return Comun.fncsNvl(poRequest.getParameter(psNombre));
   }
/**
 * Parámetro de contexto de la aplicación (context-param de web.xml); "" si no existe
 */
   public static String fncsAtributo(ServletContext poContext, String psNombre)
   { return Comun.fncsNvl(poContext.getInitParameter(psNombre));
   }
/**
 * URL de una ruta desde la raíz de la aplicación
 */
   public static String fncsURL(HttpServletRequest poRequest, String psRuta)
   { return Comun.fncsNvl(poRequest.getContextPath()) + "/" + psRuta;
   }
/**
 * Texto listo para un atributo o el cuerpo HTML
 */
   public static String fncsHTML(String psTexto)
   { return Comun.fncsNvl(psTexto,"","N").replace("&","&amp;").replace("\"","&quot;").replace("<","&lt;").replace(">","&gt;");
   }
}
