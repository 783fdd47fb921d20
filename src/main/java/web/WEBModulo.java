/*
 * Wraps a page's JspWriter and writes the opening and closing tags of a POST form to it. The
 * caller must pair each prcFormaAbrir with a prcFormaCerrar.
 */
package web;

import java.io.Serializable;

import javax.servlet.jsp.JspWriter;

/**
 * Salida HTML de un módulo de una JSP.
 */
public class WEBModulo implements Serializable
{  private static final long serialVersionUID = 1L;

   /**
    * The field is transient, so after deserialization it is null and the object cannot write.
    */
   private transient JspWriter goJWOut = null;

   public WEBModulo(JspWriter poOut) { goJWOut = poOut; }
   public JspWriter getJWOut() { return goJWOut; }

   /**
    * psTarget must be non-null. If it is empty, the target attribute is left out. Name and action
    * are written unescaped.
    */
   public void prcFormaAbrir(String psNombre, String psAccion, String psTarget) throws java.io.IOException
   { goJWOut.println("<form name=\"" + psNombre + "\" method=\"post\" action=\"" + psAccion + "\"" + ((psTarget.length() > 0) ? " target=\"" + psTarget + "\"" : "") + ">");
   }
   public void prcFormaCerrar() throws java.io.IOException
   { goJWOut.println("</form>");
   }
}
