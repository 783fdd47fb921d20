package util.arbol;

import java.io.Serializable;
import java.util.Vector;

import util.Comun;
import util.errores.ERR;

/**
 * Matriz de líneas y columnas. Cada línea es un nodo del árbol (su padre es la
 * línea padre) y guarda sus celdas; las columnas opcionales sólo se muestran
 * cuando una celda las genera.
 */
public class Matriz extends Arbol implements Serializable
{  private static final long serialVersionUID = 1L;

   protected Vector goColumnasID = new Vector();        // Identificadores de columna en orden
   protected Vector goColumnasMostrar = new Vector();   // Boolean: la columna se muestra
   protected Vector goLinea = null;                     // Celdas de la línea actual
   protected NodoVO goNodo = null;                      // Nodo de la línea actual
   private int giColumna = -1;                          // Columna actual del recorrido de la línea

   public Matriz(ERR poERR) { super(poERR); }

/**
 * Registra una columna; "S" la marca como opcional
 */
   public void prcColumna(String psIDColumna, String psOpcional)
   {  String vsIDColumna = Comun.fncsNvl(psIDColumna,"","TU");

      if (goColumnasID.indexOf(vsIDColumna) > -1) return;
      goColumnasID.addElement(vsIDColumna);
      goColumnasMostrar.addElement(Boolean.valueOf(!Comun.fncsNvl(psOpcional,"","TU").equals("S")));
   }
/**
 * Asigna una celda, creando la línea si es nueva y dejándola como actual. Sin
 * columna el valor se agrega al final de la línea.
 */
   public void prcCelda(String psIDPadre, String psIDLinea, String psIDColumna, String psValor, boolean pbOpcionales)
   {  String vsIDColumna = Comun.fncsNvl(psIDColumna,"","TU");
      int viColumna;

      try
      {  if (getNodo(psIDLinea) == null) prcAgregar(psIDLinea,psIDPadre,true,true,true,new Vector());
         goNodo = getNodo(psIDLinea);
         goLinea = (Vector)goNodo.getObjeto();
         if (vsIDColumna.length() == 0)
         {  goLinea.addElement(psValor);
            return;
         }
         prcColumna(vsIDColumna,"");
         viColumna = goColumnasID.indexOf(vsIDColumna);
         while (goLinea.size() <= viColumna) goLinea.addElement("");
         goLinea.setElementAt(psValor,viColumna);
         if (pbOpcionales) goColumnasMostrar.setElementAt(Boolean.TRUE,viColumna);
      }
      catch (Exception poEXC)
      { goERR.prcERR(getClass(),"prcCelda",poEXC,"IDPadre:" + psIDPadre + " IDLin:" + psIDLinea + " IDCol:" + psIDColumna);
      }
   }
/**
 * Avanza a la siguiente línea y la deja como actual
 */
   public boolean fncbSiguiente()
   {  boolean vbRetorno = super.fncbSiguiente();

      goNodo = getNodo();
      goLinea = (goNodo == null) ? null : (Vector)goNodo.getObjeto();
      giColumna = -1;
      return vbRetorno;
   }
/**
 * Avanza a la siguiente columna que se muestra de la línea actual
 */
   public boolean fncbColumnaSiguiente()
   {  do giColumna++;
      while (giColumna < goColumnasID.size() && !((Boolean)goColumnasMostrar.get(giColumna)).booleanValue());
      return giColumna < goColumnasID.size();
   }
/**
 * Índice de la columna actual dentro de goColumnasID
 */
   public int getIdentificadorColumna() { return giColumna; }
/**
 * Valor de la celda actual
 */
   public String getValor()
   { return (goLinea != null && giColumna > -1 && giColumna < goLinea.size()) ? String.valueOf(goLinea.get(giColumna)) : "";
   }
}
