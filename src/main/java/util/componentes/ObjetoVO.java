package util.componentes;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Base de los objetos de valores.
 */
public class ObjetoVO implements Serializable
{  private static final long serialVersionUID = 1L;

/**
 * Punto de extensión: cada subclase limpia sus propios campos
 */
   public void prcLimpiar() {}

/**
 * Copia los campos de instancia de poVO que esta clase comparte con él
 */
   public void prcCopiar(ObjetoVO poVO)
   {  if (poVO == null) return;
      for (Class voClase = getClass(); voClase != ObjetoVO.class; voClase = voClase.getSuperclass())
      {  if (!voClase.isInstance(poVO)) continue;
         for (Field voCampo : voClase.getDeclaredFields())
         {  if (Modifier.isStatic(voCampo.getModifiers()) || Modifier.isFinal(voCampo.getModifiers())) continue;
            try
            {  voCampo.setAccessible(true);
               voCampo.set(this,voCampo.get(poVO));
            }
            catch (Exception poEXC)
            { util.errores.ERRProceso.prcERR(getClass(),"prcCopiar",poEXC,voCampo.getName());
            }
         }
      }
   }
}
