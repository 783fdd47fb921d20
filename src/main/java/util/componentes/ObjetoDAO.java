package util.componentes;

import java.io.Serializable;

import util.basesdatos.BaseDatos;
import util.errores.ERR;

/**
 * Base de los objetos que trabajan sobre una base de datos.
 */
public class ObjetoDAO extends Objeto implements Serializable
{  private static final long serialVersionUID = 1L;

   protected BaseDatos goBD = null;

   public ObjetoDAO(BaseDatos poBD, ERR poERR)
   {  super(poERR);
      goBD = poBD;
   }
}
