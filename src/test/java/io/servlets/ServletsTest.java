/*
 * Tests servlets initialised through a mocked ServletConfig that hands over the test context.
 * Pasos records the order of the two steps, and Reporte loads a small report matrix from inline
 * values queries into the session. Espera pauses one request with two latches so that a second
 * request can run on the same servlet meanwhile. The last tests check the matrix on its own and
 * its rendering as an HTML table by the report page.
 */
package io.servlets;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import io.IO;
import io.Prueba;
import io.modulos.FRMRPT;
import io.reportes.ReporteMatriz;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.servlet.ServletConfig;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import util.errores.ERR;

/** The servlet lifecycle and the loading of a report matrix. */
class ServletsTest {
  @BeforeEach void datos() throws Exception { Prueba.datos(); }
  @AfterEach void limpiar() throws Exception { Prueba.limpiar(); }

  static class Pasos extends IOServlet {
    final List<String> gaPasos = new ArrayList<>();
    public void prcParametrosCargar() { gaPasos.add("parametros"); }
    public void prcAcciones() { gaPasos.add("acciones"); }
  }

  /** Loads columns A, B and optional C, a header line with A and B merged, and two lines. */
  static class Reporte extends ReportesServlet {
    /**
     * The matrix present after prcEjecucion, kept so tests can compare it with the one stored in
     * the session.
     */
    ReporteMatriz goCargada;
    public void prcParametrosCargar() {}
    public void prcAcciones() {
      prcEjecucion();
      goCargada = goMTR;
      // A non-empty gsIDCargar, as the cIDCargar request further down sends, skips loading, so the
      // matrix already in the session is the one expected.
      if (gsIDCargar.length() > 0) return;
      // Columns a, b and c, of which only c is marked optional with S.
      prcCargarID("select * from (values ('a','N'),('b','N'),('c','S')) t(id,opcional)");
      prcSQLIniciar(1);
      // A and B share group G1 and its name, so they merge into one header cell with colspan 2,
      // while C stands alone in G2. class=g belongs to A, the cell that creates the group.
      gsSQL[0] = "select * from (values ('A','G1','Grupo','class=g'),('B','G1','Grupo',''),('C','G2','Otro','')) t(id,IDENC1,nombre1,adc1)";
      prcCargarEncabezado();
      // L1 has an empty parent and gives class=l to its cells, with x=1 on column A only. L2 is a
      // child of L1, and its attributes inside LIN markers apply to each of its cells. Only L2
      // fills column C.
      gsSQL[0] = "select * from (values ('','L1','class=l','A','uno','x=1','B','dos',''),"
          + "('L1','L2','<LIN>bgcolor=red</LIN>','A','tres','','C','cuatro','')) "
          + "t(idpadre,idlin,adclin,IDCOL1,VALOR1,ADC1,IDCOL2,VALOR2,ADC2)";
      prcCargarMatriz();
    }
  }

  /** Holds the first request after prcEjecucion until a second request has ended or a second has passed. */
  static class Espera extends ReportesServlet {
    /**
     * goDentro tells the test that the first request is waiting; the test releases goOtra once the
     * second request has finished.
     */
    final CountDownLatch goDentro = new CountDownLatch(1), goOtra = new CountDownLatch(1);
    boolean gbIgual;
    public void prcParametrosCargar() {}
    public void prcAcciones() {
      prcEjecucion();
      // Any request after the first returns at once, so only the first one waits.
      if (goDentro.getCount() == 0) return;
      IO voIO = goIO;
      ReporteMatriz voMTR = goMTR;
      goDentro.countDown();
      try { goOtra.await(1, TimeUnit.SECONDS); } catch (InterruptedException e) {}
      // Compared after the wait: the fields must still hold the first request's IO and matrix even
      // though the second request ran in between.
      gbIgual = goIO == voIO && goMTR == voMTR;
    }
  }

  /**
   * Initialises the servlet with a mock config whose getServletContext returns the test context.
   */
  private static <T extends IOServlet> T servlet(T poServlet) throws Exception {
    javax.servlet.ServletContext voContexto = Prueba.contexto();
    ServletConfig voConfig = mock(ServletConfig.class);
    when(voConfig.getServletContext()).thenReturn(voContexto);
    poServlet.init(voConfig);
    return poServlet;
  }

  @Test void pasosDelServletDespuesDelInicio() throws Exception {
    Pasos voServlet = servlet(new Pasos());
    voServlet.doGet(Prueba.peticion(Prueba.sesion(), "/t/tpub"), Prueba.respuesta(new StringWriter()));
    assertEquals(List.of("parametros", "acciones"), voServlet.gaPasos);
  }

  @Test void errorDelInicioOmiteLosPasosYEscribeLaPaginaDeError() throws Exception {
    Pasos voServlet = servlet(new Pasos());
    StringWriter voSalida = new StringWriter();
    // A request for tneg is expected to fail during start-up, so neither step runs and the error
    // page form is written instead.
    voServlet.doPost(Prueba.peticion(Prueba.sesion(), "/t/tneg"), Prueba.respuesta(voSalida));
    assertTrue(voServlet.gaPasos.isEmpty());
    assertTrue(voSalida.toString().contains("action=\"/jsp/io/frmMensaje.jsp?cIO=AUS_CLAVE=\""), voSalida.toString());
  }

  @Test void reporteCargaLaMatrizYRedirigeALaPaginaDelReporte() throws Exception {
    Reporte voServlet = servlet(new Reporte());
    HttpSession voSesion = Prueba.sesion();
    HttpServletResponse voRespuesta = Prueba.respuesta(new StringWriter());
    voServlet.doGet(Prueba.peticion(voSesion, "/rpt/TRPT"), voRespuesta);

    // The redirect names the module, the session key of the matrix, the parameters and the report
    // path; the matrix is stored under that same key.
    verify(voRespuesta).sendRedirect("/jsp/rpr/frmRPT.jsp?cIO=AUS_CLAVE=&cIOMODULO=TRPT&cMTR=TRPT&cPRM=p=1&cURL=rpt/TRPT");
    ReporteMatriz voMTR = (ReporteMatriz) voSesion.getAttribute("TRPT");
    assertSame(voServlet.goCargada, voMTR);

    voMTR.prcInicio();
    assertTrue(voMTR.fncbSiguiente());
    assertEquals("ENC1", voMTR.getNodo().getID());
    assertTrue(voMTR.fncbColumnaSiguiente());
    assertEquals("Grupo", voMTR.getValor());
    // The group cell gives its own class first, then the colspan; the merged cell after it is kept
    // but empty.
    assertEquals("class=g colspan=2", voMTR.fncsAdicionales().trim());
    assertTrue(voMTR.fncbColumnaSiguiente());
    assertEquals("", voMTR.getValor(), "the merged header cell is empty");
    assertTrue(voMTR.fncbColumnaSiguiente());
    assertEquals("Otro", voMTR.getValor());
    assertFalse(voMTR.fncbColumnaSiguiente());

    assertTrue(voMTR.fncbSiguiente());
    assertEquals("L1", voMTR.getNodo().getID());
    voMTR.fncbColumnaSiguiente();
    assertEquals("uno", voMTR.getValor());
    // Line attributes come before the cell's own attributes.
    assertEquals("class=l x=1", voMTR.fncsAdicionales().trim());

    assertTrue(voMTR.fncbSiguiente());
    assertEquals("L1", voMTR.getNodo().getIDPadre());
    voMTR.fncbColumnaSiguiente();
    assertEquals("tres", voMTR.getValor());
    // The LIN markers are removed, leaving only the line attribute.
    assertEquals("bgcolor=red", voMTR.fncsAdicionales().trim());
    // Two moves skip the empty B cell to reach column C.
    voMTR.fncbColumnaSiguiente();
    voMTR.fncbColumnaSiguiente();
    assertEquals("cuatro", voMTR.getValor(), "the optional column shows where a cell generated it");
    assertFalse(voMTR.fncbSiguiente());

    Reporte voOtro = servlet(new Reporte());
    voOtro.doGet(Prueba.peticion(voSesion, "/rpt/TRPT", "cIDCargar", "1"), Prueba.respuesta(new StringWriter()));
    assertSame(voMTR, voOtro.goCargada, "cIDCargar reuses the session's matrix");
  }

  @Test void dosPeticionesALaVezNoSeMezclan() throws Exception {
    Espera voServlet = servlet(new Espera());
    HttpServletResponse voRespuesta = Prueba.respuesta(new StringWriter());
    // The first request runs on its own thread. The test waits until that request is inside
    // prcAcciones, runs the second request on this thread, then releases the first and joins it.
    Thread voPrimera = new Thread(() -> voServlet.doGet(Prueba.peticion(Prueba.sesion(), "/rpt/TRPT"), voRespuesta));
    voPrimera.start();
    voServlet.goDentro.await();
    voServlet.doGet(Prueba.peticion(Prueba.sesion(), "/rpt/TRPT"), Prueba.respuesta(new StringWriter()));
    voServlet.goOtra.countDown();
    voPrimera.join();
    assertTrue(voServlet.gbIgual, "the first request keeps its IO and its matrix");
  }

  @Test void encabezadoEnUnaColumnaQueCreaGuardaSusAdicionales() {
    // Built directly, without a servlet: two cells of group G on ENC1, the first with class=g,
    // must give that first cell colspan 2 after its class.
    ReporteMatriz voMTR = new ReporteMatriz(new ERR());
    voMTR.prcCeldaENC("", "ENC1", "A", "G", "Grupo", "class=g", false);
    voMTR.prcCeldaENC("", "ENC1", "B", "G", "Grupo", "", false);
    voMTR.prcInicio();
    voMTR.fncbSiguiente();
    voMTR.fncbColumnaSiguiente();
    assertEquals("class=g colspan=2", voMTR.fncsAdicionales().trim());
  }

  @Test void paginaDelReporteEscribeLaMatriz() throws Exception {
    HttpSession voSesion = Prueba.ingreso();
    // Loads the matrix into the session for user T1, then opens the report page on the same
    // session with cMTR naming it.
    servlet(new Reporte()).doGet(Prueba.peticion(voSesion, "/rpt/TRPT", "cIO", "AUS_CLAVE=T1"), Prueba.respuesta(new StringWriter()));
    StringBuilder voSalida = new StringBuilder();
    IO voIO = Prueba.io(voSesion, voSalida, "/jsp/rpr/frmRPT.jsp", "cIO", "AUS_CLAVE=T1", "cMTR", "TRPT");
    voIO.prcInicio();
    new FRMRPT(voIO).prcTabla();
    assertFalse(voIO.getERR().fncbERR(), voIO.getERR().getVO().getError());
    // Empty cells still appear as tags, and L2's bgcolor=red is on each of its three cells, the
    // empty one too.
    assertEquals("<table border=\"1\">\n"
        + "<tr><th class=g colspan=2>Grupo</th><th>Otro</th></tr>\n"
        + "<tr><td class=l x=1>uno</td><td>dos</td><td></td></tr>\n"
        + "<tr><td bgcolor=red>tres</td><td bgcolor=red></td><td bgcolor=red>cuatro</td></tr>\n"
        + "</table>\n", voSalida.toString());
    voIO.prcFin();
  }
}
