/*
 * Tree node whose constructor sets every field; only getters follow. Arbol treats an empty parent
 * ID as a root, and Matriz keeps each line's cells as the attached Vector, which it grows in
 * place.
 */
package util.arbol;

import java.io.Serializable;

import util.componentes.ObjetoVO;

/**
 * Nodo de un árbol: su identificador, el de su padre, sus indicadores y su objeto.
 */
public class NodoVO extends ObjetoVO implements Serializable
{  private static final long serialVersionUID = 1L;

   private String gsID = "";
   private String gsIDPadre = "";
   private boolean gbAbierto = false;
   private boolean gbMostrar = false;
   private boolean gbActivo = false;
   /**
    * Held by reference, so changes to the object show through every holder of the node.
    */
   private Object goObjeto = null;

   public NodoVO(String psID, String psIDPadre, boolean pbAbierto, boolean pbMostrar, boolean pbActivo, Object poObjeto)
   {  gsID = psID;
      gsIDPadre = psIDPadre;
      gbAbierto = pbAbierto;
      gbMostrar = pbMostrar;
      gbActivo = pbActivo;
      goObjeto = poObjeto;
   }
   public String getID() { return gsID; }
   public String getIDPadre() { return gsIDPadre; }
   public boolean getAbierto() { return gbAbierto; }
   public boolean getMostrar() { return gbMostrar; }
   public boolean getActivo() { return gbActivo; }
   public Object getObjeto() { return goObjeto; }
}
