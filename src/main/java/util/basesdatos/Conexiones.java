/*
 * Keeps a page's BaseDatos connections in a table keyed by the trimmed, upper-cased key, so "bdio"
 * and " BDIO " name one entry. prcAbrir opens a new connection and then closes any earlier one
 * under that key; getBD returns an unopened placeholder for unknown keys; getBDAux gives a second
 * cursor on the main connection. prcCerrar closes everything and empties the table.
 */
package util.basesdatos;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

import util.Cadenas;
import util.Comun;
import util.componentes.Objeto;
import util.errores.ERR;

/**
 * Conexiones abiertas de una página por clave: BDIO (la principal, del
 * descriptor BD=..||EQP=..||PRT=..||NMB=..||USR=..||PWD=..) y las de los módulos.
 */
public class Conexiones extends Objeto implements Serializable
{  private static final long serialVersionUID = 1L;

   private static final String BD_IO = "BDIO";

   private Hashtable goConexiones = new Hashtable();
   private BaseDatos goBDAux = null;

   public Conexiones(ERR poERR) { super(poERR); }

   public void prcAbrir(String psClave, String psBD, String psEQP, String psPRT, String psNMB, String psUSR, String psPWD)
   {  BaseDatos voBD = new BaseDatos(goERR);

      voBD.prcAbrir(psBD,psEQP,psPRT,psNMB,psUSR,psPWD);
      // The new connection is opened first, then the old one under the same key is closed before
      // it is replaced.
      if (goConexiones.containsKey(Comun.fncsNvl(psClave,"","TU"))) getBD(psClave).prcCerrar();
      goConexiones.put(Comun.fncsNvl(psClave,"","TU"),voBD);
   }
/**
 * Abre una conexión desde su descriptor
 */
   public void prcAbrir(String psClave, String psDescriptor)
   { prcAbrir(psClave,Cadenas.fncsParametro(psDescriptor,"||","=","BD"),Cadenas.fncsParametro(psDescriptor,"||","=","EQP"),
         Cadenas.fncsParametro(psDescriptor,"||","=","PRT"),Cadenas.fncsParametro(psDescriptor,"||","=","NMB"),
         Cadenas.fncsParametro(psDescriptor,"||","=","USR"),Cadenas.fncsParametro(psDescriptor,"||","=","PWD"));
   }
/**
 * Conexión por su clave; una cerrada cuando no se abrió
 */
   public BaseDatos getBD(String psClave)
   {  if (!goConexiones.containsKey(Comun.fncsNvl(psClave,"","TU"))) goConexiones.put(Comun.fncsNvl(psClave,"","TU"),new BaseDatos(goERR));
      // The stored placeholder means later calls with that key return the same object.
      return (BaseDatos)goConexiones.get(Comun.fncsNvl(psClave,"","TU"));
   }
   public BaseDatos getBD() { return getBD(BD_IO); }
/**
 * Segundo cursor sobre la conexión principal
 */
   public BaseDatos getBDAux()
   {  if (goBDAux == null) goBDAux = new BaseDatos(getBD(),goERR);
      // Created on the first call and reused after that.
      return goBDAux;
   }
   public void prcCerrar()
   {  if (goBDAux != null) goBDAux.prcCerrar();
      for (Enumeration voEnum = goConexiones.elements(); voEnum.hasMoreElements();) ((BaseDatos)voEnum.nextElement()).prcCerrar();
      goConexiones.clear();
      // Reset so the next getBDAux builds a fresh cursor.
      goBDAux = null;
   }
}
