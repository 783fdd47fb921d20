package web;

import java.io.Serializable;

/**
 * Formatos de los textos de las páginas.
 */
public class WEBLibreria implements Serializable
{  private static final long serialVersionUID = 1L;

/**
 * Da formato a un texto: MSGTITULO (título de un mensaje) o MSGTEXTO (su texto)
 */
   public static String fncsFormato(String psTipo, String psTexto)
   {  if ("MSGTITULO".equals(psTipo)) return "<b>" + WEBComun.fncsHTML(psTexto) + "</b>";
      return WEBComun.fncsHTML(psTexto);
   }
}
