package util.arbol;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;

import util.Comun;
import util.componentes.Objeto;
import util.errores.ERR;

/**
 * Árbol de nodos. Se recorre primero el padre y luego sus hijos, los hermanos en
 * el orden en que se agregaron.
 */
public class Arbol extends Objeto implements Serializable
{  private static final long serialVersionUID = 1L;

   private Hashtable goNodos = new Hashtable();   // Nodos por identificador
   private Hashtable goHijos = new Hashtable();   // Hijos (Vector de NodoVO) por identificador del padre
   private Vector goRecorrido = new Vector();     // Nodos en el orden del recorrido
   private int giPosicion = -1;                   // Nodo actual del recorrido

   public Arbol(ERR poERR) { super(poERR); }
   public Arbol() { super(); }

/**
 * Agrega un nodo; no se agrega si ya existe o si su padre no vacío no está en el árbol
 */
   public void prcAgregar(String psID, String psIDPadre, boolean pbAbierto, boolean pbMostrar, boolean pbActivo, Object poObjeto)
   {  String vsIDPadre = Comun.fncsNvl(psIDPadre,"","N");
      NodoVO voNodo;

      try
      {  if (goNodos.containsKey(psID) || (vsIDPadre.length() > 0 && !goNodos.containsKey(vsIDPadre))) return;
         voNodo = new NodoVO(psID,vsIDPadre,pbAbierto,pbMostrar,pbActivo,poObjeto);
         goNodos.put(psID,voNodo);
         if (!goHijos.containsKey(vsIDPadre)) goHijos.put(vsIDPadre,new Vector());
         ((Vector)goHijos.get(vsIDPadre)).addElement(voNodo);
      }
      catch (Exception poEXC)
      { goERR.prcERR(getClass(),"prcAgregar",poEXC,"ID:" + psID + " IDPadre:" + psIDPadre);
      }
   }
   public NodoVO getNodo(String psID)
   { return (psID == null) ? null : (NodoVO)goNodos.get(psID);
   }
/**
 * Nodo actual del recorrido
 */
   public NodoVO getNodo()
   { return (giPosicion > -1 && giPosicion < goRecorrido.size()) ? (NodoVO)goRecorrido.get(giPosicion) : null;
   }
   private void prcRecorrer(String psIDPadre)
   {  Vector voHijos = (Vector)goHijos.get(psIDPadre);

      for (int viAux = 0; voHijos != null && viAux < voHijos.size(); viAux++)
      {  goRecorrido.addElement(voHijos.get(viAux));
         prcRecorrer(((NodoVO)voHijos.get(viAux)).getID());
      }
   }
/**
 * Inicia el recorrido antes del primer nodo
 */
   public void prcInicio()
   {  goRecorrido.clear();
      prcRecorrer("");
      giPosicion = -1;
   }
   public boolean fncbSiguiente()
   {  if (giPosicion < goRecorrido.size()) giPosicion++;
      return giPosicion < goRecorrido.size();
   }
   public void prcLimpiar()
   {  goNodos.clear();
      goHijos.clear();
      goRecorrido.clear();
      giPosicion = -1;
   }
}
