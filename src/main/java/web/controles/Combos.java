package web.controles;

import java.io.Serializable;
import java.io.Writer;

import util.Cadenas;
import util.arbol.Arbol;
import util.arbol.NodoVO;
import util.errores.ERR;

import web.WEBComun;

/**
 * Combos (select) de las formas, desde una lista de opciones o un árbol de CombosVO.
 */
public class Combos implements Serializable
{  private static final long serialVersionUID = 1L;

   private static void prcOpcion(Writer poOut, String psValor, String psTitulo, String psSeleccion) throws java.io.IOException
   { poOut.write("<option value=\"" + WEBComun.fncsHTML(psValor) + "\"" + (psSeleccion.length() > 0 && psValor.equals(psSeleccion) ? " selected" : "") + ">" + psTitulo + "</option>\n");
   }
/**
 * Combo cuyas opciones tienen el mismo valor y título
 */
   public static void prcCrear(Writer poOut, String[] paOpciones, String psNombre, String psValor, String psAtributos, String psParametros) throws java.io.IOException
   {  poOut.write("<select name=\"" + psNombre + "\" " + psAtributos + ">\n");
      for (int viAux = 0; viAux < paOpciones.length; viAux++) prcOpcion(poOut,paOpciones[viAux],WEBComun.fncsHTML(paOpciones[viAux]),psValor);
      poOut.write("</select>\n");
   }
/**
 * Combo de los nodos de un árbol de CombosVO, en el orden del recorrido y
 * sangrados por su nivel
 */
   public static void prcCrear(Writer poOut, Arbol poArbol, String psNombre, String psValor, String psAtributos, String psParametros) throws java.io.IOException
   {  CombosVO voCombo;
      NodoVO voNodo;
      int viNivel;

      poOut.write("<select name=\"" + psNombre + "\" " + psAtributos + ">\n");
      poArbol.prcInicio();
      while (poArbol.fncbSiguiente())
      {  voCombo = (CombosVO)poArbol.getNodo().getObjeto();
         viNivel = 0;
         for (voNodo = poArbol.getNodo(); voNodo.getIDPadre().length() > 0; voNodo = poArbol.getNodo(voNodo.getIDPadre())) viNivel++;
         prcOpcion(poOut,voCombo.getValor(),Cadenas.fncsDuplicar("&nbsp;",viNivel * 2) + WEBComun.fncsHTML(voCombo.getTitulo()),psValor);
      }
      poOut.write("</select>\n");
   }
/**
 * Registra el error de un combo de tipo desconocido
 */
   public static void prcERR(Writer poOut, ERR poERR, Class poClase, String psProceso, String psNombre, String psTipo)
   { poERR.prcERR(poClase,psProceso,"Tipo de combo desconocido","CMB:" + psNombre + " TIPO:" + psTipo);
   }
}
