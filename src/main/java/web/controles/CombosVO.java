/*
 * Holds one combo option: a key, the title shown and the value submitted. Combos reads the title
 * and value from it while it walks a tree.
 */
package web.controles;

import java.io.Serializable;

import util.componentes.ObjetoVO;

/**
 * Opción de un combo: su clave, su título y su valor.
 */
public class CombosVO extends ObjetoVO implements Serializable
{  private static final long serialVersionUID = 1L;

   /**
    * All three fields start empty, so the no-argument constructor gives an option with empty
    * strings, not nulls.
    */
   private String gsClave = "";
   private String gsTitulo = "";
   private String gsValor = "";

   public CombosVO() {}
   /**
    * Stores the arguments as given, nulls included.
    */
   public CombosVO(String psClave, String psTitulo, String psValor)
   {  gsClave = psClave;
      gsTitulo = psTitulo;
      gsValor = psValor;
   }
   public String getClave() { return gsClave; }
   public void setClave(String psValor) { gsClave = psValor; }
   public String getTitulo() { return gsTitulo; }
   public void setTitulo(String psValor) { gsTitulo = psValor; }
   public String getValor() { return gsValor; }
   public void setValor(String psValor) { gsValor = psValor; }
}
