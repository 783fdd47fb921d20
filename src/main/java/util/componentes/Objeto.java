package util.componentes;

import java.io.Serializable;

import util.errores.ERR;

/**
 * Base de los objetos que registran sus errores en un ERR.
 */
public class Objeto implements Serializable
{  private static final long serialVersionUID = 1L;

   protected ERR goERR = null;

   public Objeto(ERR poERR)
   { goERR = (poERR == null) ? new ERR() : poERR;
   }
   public Objeto()
   { this(null);
   }
   public ERR getERR() { return goERR; }

   public void finalize() {}
}
