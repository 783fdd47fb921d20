/*
 * Tests the module base through Regiones, a minimal listing module, on a page opened for user T1
 * with a logged-in session. Each test ends the IO with prcFin.
 */
package io.modulos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import adm.ADMLibreria;

import io.IO;
import io.Prueba;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The module base: messages, permissions, column ordering and listings. */
class ModuloTest {
  @BeforeEach void datos() throws Exception { Prueba.datos(); }
  @AfterEach void limpiar() throws Exception { Prueba.limpiar(); }

  /**
   * Empty parameter and action steps leave only the listing, whose query reads the test regions
   * ordered by name through the page's own goBD connection.
   */
  static class Regiones extends ModuloListado {
    Regiones(IO poIO) { super(poIO); }
    public void prcParametrosCargar() {}
    public void prcAcciones() {}
    public boolean fncbListadoAbrir() {
      goBD.gsSQL = "select Crg_Clave, Crg_Nombre from Ctg_Regiones where Crg_Clave like 'T%' order by 2";
      goBD.prcSQLAbrir();
      return true;
    }
  }

  private static IO pagina(String... paParametros) throws Exception {
    IO voIO = Prueba.io(Prueba.ingreso(), new StringWriter(), "/jsp/t/tmod.jsp", paParametros);
    voIO.prcInicio();
    return voIO;
  }

  @Test void mensajesDeCadaComando() throws Exception {
    IO voIO = pagina("cIO", "AUS_CLAVE=T1");
    Regiones voModulo = new Regiones(voIO);
    // The first argument marks an error and the second names a command: false with INS gives the
    // save text as MSG, and true with DLT gives the delete error as ERR. CMD_NUEVO gives the
    // new-record text even with the error flag, and an unknown command gives ERRCOMANDO.
    voModulo.prcMensaje(false, "INS");
    assertEquals(ADMLibreria.fncsBiblioteca("OKGUARDAR"), voIO.getMensaje());
    assertEquals("MSG", voIO.getTipo());
    voModulo.prcMensaje(true, "DLT");
    assertEquals(ADMLibreria.fncsBiblioteca("ERRELIMINAR"), voIO.getMensaje());
    assertEquals("ERR", voIO.getTipo());
    voModulo.prcMensaje(true, Modulo.CMD_NUEVO);
    assertEquals(ADMLibreria.fncsBiblioteca("MSGREGISTRONUEVO"), voIO.getMensaje());
    voModulo.prcMensaje(false, "XYZ");
    assertEquals(ADMLibreria.fncsBiblioteca("ERRCOMANDO"), voIO.getMensaje());
    // The one-argument form is expected to treat the command as having no error.
    voModulo.prcMensaje("UPD");
    assertEquals(ADMLibreria.fncsBiblioteca("OKMODIFICAR"), voIO.getMensaje(), "no error recorded");
    voIO.prcFin();
  }

  @Test void permisoYOrdenDeColumnas() throws Exception {
    IO voIO = pagina("cIO", "AUS_CLAVE=T1", "cOrden", "COL1");
    Regiones voModulo = new Regiones(voIO);
    // Spaces around the key do not stop the match, while TNEG is refused.
    assertTrue(voModulo.fncbPermiso(" tmod "));
    assertFalse(voModulo.fncbPermiso("TNEG"));
    // cOrden is COL1, so only that column gets the >> marker; extra attributes follow the href,
    // and an empty string adds none.
    assertEquals("<a href=javascript:fjsOrden('COL1') class=x>Clave&gt;&gt;</a>", voModulo.fncsOrdenColumna("COL1", "Clave", "class=x"));
    assertEquals("<a href=javascript:fjsOrden('COL2')>Nombre</a>", voModulo.fncsOrdenColumna("COL2", "Nombre", ""));
    voIO.prcFin();
  }

  @Test void listadoPorLaConexionDeLaPagina() throws Exception {
    Prueba.sql("insert into Ctg_Regiones values ('T1','Oeste'),('T2','Este')");
    IO voIO = pagina("cIO", "AUS_CLAVE=T1");
    Regiones voModulo = new Regiones(voIO);
    List<String> vaNombres = new ArrayList<>();
    assertTrue(voModulo.fncbListadoAbrir());
    while (voModulo.fncbListadoSiguiente()) vaNombres.add(voModulo.fncsListadoValor("Crg_Nombre"));
    voModulo.prcListadoCerrar();
    // Este comes before Oeste because the listing orders by its second column, the name.
    assertEquals(List.of("Este", "Oeste"), vaNombres);
    assertFalse(voIO.getERR().fncbERR());
    voIO.prcFin();
  }
}
