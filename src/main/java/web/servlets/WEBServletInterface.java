package web.servlets;

/**
 * Pasos de un servlet: cargar sus parámetros y procesar sus acciones.
 */
public interface WEBServletInterface
{  public void prcParametrosCargar();
   public void prcAcciones();
}
