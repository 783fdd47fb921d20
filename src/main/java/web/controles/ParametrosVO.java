/*
 * Holds one interface parameter: a name fixed when the object is built, and a value that starts
 * empty and can be replaced.
 */
package web.controles;

import java.io.Serializable;

import util.componentes.ObjetoVO;

/**
 * Parámetro de la interfaz: su nombre y su valor.
 */
public class ParametrosVO extends ObjetoVO implements Serializable
{  private static final long serialVersionUID = 1L;

   private String gsNombre = "";
   private String gsValor = "";

   /**
    * The name has no setter, so it keeps its constructed value.
    */
   public ParametrosVO(String psNombre) { gsNombre = psNombre; }
   public String getNombre() { return gsNombre; }
   public String getValor() { return gsValor; }
   public void setValor(String psValor) { gsValor = psValor; }
}
