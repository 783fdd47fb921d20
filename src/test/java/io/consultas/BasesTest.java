/*
 * Checks cursor moves over a Consultas list filled in memory. It also checks that closing an
 * entity DAO leaves the connection it shares with Conexiones usable.
 */
package io.consultas;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import adm.entidades.TiposDAO;

import io.Prueba;

import org.junit.jupiter.api.Test;

import util.basesdatos.Conexiones;
import util.errores.ERR;

/** Query navigation and the entity DAOs' own connection copy. */
class BasesTest {
  /**
   * Passes null and the ERR to Consultas and fills goRegistros directly with a, b and c, so no
   * database is needed.
   */
  static class Lista extends Consultas {
    Lista(ERR poERR) {
      super(null, poERR);
      goRegistros.add("a");
      goRegistros.add("b");
      goRegistros.add("c");
    }
  }

  @Test void navegacionDeConsultas() {
    ERR voERR = new ERR();
    Lista voLista = new Lista(voERR);
    // Reading before the first step returns null and sets an error on the ERR; prcLimpiar clears
    // it before the next checks.
    assertNull(voLista.fncoRegistro(), "before the first record");
    assertTrue(voERR.fncbERR());
    voERR.getVO().prcLimpiar();

    assertTrue(voLista.fncbSiguiente());
    assertEquals("a", voLista.fncoRegistro());
    assertTrue(voLista.fncbSiguiente());
    assertTrue(voLista.fncbSiguiente());
    // Stepping past c fails and leaves the position at 3, one past the last index, so fncbAnterior
    // returns to c.
    assertFalse(voLista.fncbSiguiente(), "off the end");
    assertEquals(3, voLista.getPosicion());
    assertTrue(voLista.fncbAnterior());
    assertEquals("c", voLista.fncoRegistro());

    // After prcIniciar a backward step fails but sets the position to 3, so the next fncbAnterior
    // wraps round to c.
    voLista.prcIniciar();
    assertFalse(voLista.fncbAnterior(), "off the start");
    assertEquals(3, voLista.getPosicion());
    assertTrue(voLista.fncbAnterior());
    assertEquals("c", voLista.fncoRegistro());
    assertFalse(voERR.fncbERR());
  }

  @Test void cerrarUnaEntidadNoCierraLaConexionDeLaPagina() {
    ERR voERR = new ERR();
    Conexiones voConexiones = new Conexiones(voERR);
    voConexiones.prcAbrir("BDIO", Prueba.BDIO);
    // TiposDAO takes the page's BD from Conexiones, and the PAG type must already exist in the
    // database.
    TiposDAO voTipos = new TiposDAO(voConexiones.getBD(), voERR, "");
    assertTrue(voTipos.fncoTipos().containsKey("PAG"));
    // Closing twice must neither fail nor close the shared connection.
    voTipos.prcCerrar();
    voTipos.prcCerrar();
    assertTrue(voConexiones.getBD().fncbConexion());
    // Running a query on the same BD afterwards shows that the connection still works.
    voConexiones.getBD().gsSQL = "select 1 as uno";
    voConexiones.getBD().prcSQLAbrir();
    assertTrue(voConexiones.getBD().fncbSQLSiguiente());
    assertEquals("1", voConexiones.getBD().fncsSQLValor("uno"));
    voConexiones.prcCerrar();
    assertFalse(voERR.fncbERR());
  }
}
