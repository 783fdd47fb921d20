/*
 * Runs IO against the rows that Prueba.datos inserts before each test and Prueba.limpiar removes
 * after it, using mocked servlet objects. A typical test logs T1 in through Prueba.ingreso and
 * builds a page IO on that session with a cIO key. It then calls prcInicio, checks the IO, its
 * IOVO or the written page, and ends with prcFin. State that lasts across pages is checked through
 * the IOVO stored in the session.
 */
package io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import adm.ADMLibreria;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.io.StringWriter;

import javax.servlet.http.HttpSession;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Page start, access, login and logout, the module catalogue and the labels. */
class IOTest {
  @BeforeEach void datos() throws Exception { Prueba.datos(); }
  @AfterEach void limpiar() throws Exception { Prueba.limpiar(); }

  /**
   * Reads the IOVO kept under the session attribute "IO", which is how a test sees what the next
   * page on the same session would get.
   */
  private static IOVO vo(HttpSession poSesion) { return (IOVO) poSesion.getAttribute("IO"); }

  /**
   * With T1 logged in and key AUS_CLAVE=T1, page jsp/t/tmod.jsp resolves to module TMOD, its
   * system TSUB under TSIS, and type TTP. It also opens TMOD's connection TBD.
   */
  @Test void paginaRegistradaCargaModuloSistemaTipoMenuYConexiones() throws Exception {
    HttpSession voSesion = Prueba.ingreso();
    IO voIO = Prueba.io(voSesion, new StringWriter(), "/jsp/t/tmod.jsp", "cIO", "AUS_CLAVE=T1");
    voIO.prcInicio();

    // The error text is the assertion message, so a failure shows what IO reported.
    assertFalse(voIO.getERR().fncbERR(), voIO.getERR().getVO().getError());
    assertEquals("AUS_CLAVE=T1", voIO.getKEY());
    assertEquals("Modulo T", voIO.getVO().getModulo().getAmd_Nombre());
    assertEquals("Sistema T", voIO.getVO().fncoSistema("TSIS").getAss_MNS_Titulo());
    assertEquals("Sub T", voIO.getVO().getSistema().getAss_MNS_Titulo());
    assertEquals("Tipo T", voIO.getVO().getTipo().getAtp_Nombre());
    // The lookup matches "tmod" to TMOD regardless of case.
    assertTrue(voIO.getVO().fncbModulo("tmod"));
    // TINA is granted to T1 but has Amd_Activo N.
    assertFalse(voIO.getVO().fncbModulo("TINA"), "an inactive module is not loaded");
    assertTrue(voIO.getVO().getMenu().getNodo("TMOD") != null);
    // TBD is linked to TMOD in Adm_Modulos_BD and holds the same parts as BDIO, so the connection
    // opens.
    assertTrue(voIO.getConexiones().getBD("TBD").fncbConexion());
    voIO.prcFin();
  }

  /**
   * TNEG is active but neither public nor granted to T1. prcInicio records ERRMDLACCESO and keeps
   * the session user.
   */
  @Test void moduloSinPermisoEscribeLaPaginaDeError() throws Exception {
    HttpSession voSesion = Prueba.ingreso();
    StringWriter voSalida = new StringWriter();
    IO voIO = Prueba.io(voSesion, voSalida, "/jsp/t/tneg.jsp", "cIO", "AUS_CLAVE=T1");
    voIO.prcInicio();
    assertEquals(IOLibreria.fncsBiblioteca("ERRMDLACCESO"), voIO.getERR().getVO().getError());
    assertEquals("T1", vo(voSesion).getUsuario().getAus_Clave(), "the user stays");
    voIO.prcFin();
    // After prcFin the output holds the error form, which posts to the message page with the cIO
    // key in its URL and carries the error text as the hidden cError field.
    assertTrue(voSalida.toString().contains("action=\"/jsp/io/frmMensaje.jsp?cIO=AUS_CLAVE=T1\""), voSalida.toString());
    assertTrue(voSalida.toString().contains("name=\"cError\" value=\"" + IOLibreria.fncsBiblioteca("ERRMDLACCESO")));
  }

  /**
   * No module has jsp/t/timer.jsp as its file. A page whose name only partly matches a public
   * module still needs a grant and fails with ERRMDLACCESO.
   */
  @Test void paginaConParteDelNombreDeUnModuloLibrePidePermiso() throws Exception {
    IO voIO = Prueba.io(Prueba.ingreso(), new StringWriter(), "/jsp/t/timer.jsp", "cIO", "AUS_CLAVE=T1");
    voIO.prcInicio();
    assertEquals(IOLibreria.fncsBiblioteca("ERRMDLACCESO"), voIO.getERR().getVO().getError());
    voIO.prcFin();
  }

  /**
   * A fresh session with no login and no key opens the message page under /jsp/io, and prcInicio
   * reports no error.
   */
  @Test void paginaOfflineNoPidePermiso() throws Exception {
    IO voIO = Prueba.io(Prueba.sesion(), new StringWriter(), "/jsp/io/frmMensaje.jsp");
    voIO.prcInicio();
    assertFalse(voIO.getERR().fncbERR());
    voIO.prcFin();
  }

  /**
   * The key names T2 while the session holds T1. prcInicio clears the session user, the key
   * becomes AUS_CLAVE=, and TMOD, which is not public, is then refused.
   */
  @Test void otroUsuarioEnLaLlaveLimpiaLaSesion() throws Exception {
    HttpSession voSesion = Prueba.ingreso();
    IO voIO = Prueba.io(voSesion, new StringWriter(), "/jsp/t/tmod.jsp", "cIO", "AUS_CLAVE=T2");
    voIO.prcInicio();
    assertEquals("", vo(voSesion).getUsuario().getAus_Clave());
    assertEquals("AUS_CLAVE=", voIO.getKEY());
    assertTrue(voIO.getERR().fncbERR(), "TMOD is not open to an anonymous user");
    voIO.prcFin();
  }

  /**
   * Logging in from the public page sets user T1 and the key and leaves no message. It loads the
   * granted TMOD and records an ACC row in Btc_Modulos under the page's module TPUB.
   */
  @Test void ingresoCorrectoRegistraAccesoYCargaModulos() throws Exception {
    IO voIO = Prueba.io(Prueba.sesion(), new StringWriter(), "/jsp/t/tpub.jsp");
    voIO.prcInicio();
    voIO.prcUsuarioValidar("tusr", "tpwd");
    assertEquals("T1", voIO.getVO().getUsuario().getAus_Clave());
    assertEquals("AUS_CLAVE=T1", voIO.getKEY());
    assertEquals("", voIO.getMensaje());
    assertTrue(voIO.getVO().fncbModulo("TMOD"));
    assertEquals("TPUB", Prueba.valor("select Bbm_Amd_Clave from Btc_Modulos where Bbm_Aus_Clave='T1' and Bbm_Bac_Clave='ACC'"));
    voIO.prcFin();
  }

  /**
   * Each wrong password gives ERRUSRCLAVE until the third, which gives ERRUSRBLOQUEADOACT with
   * "15" and records a BLQUSR row. After that even the right password fails with ERRUSRBLOQUEADO
   * and "15", and no user is set.
   */
  @Test void claveIncorrectaTresVecesBloqueaAlUsuario() throws Exception {
    IO voIO = Prueba.io(Prueba.sesion(), new StringWriter(), "/jsp/t/tpub.jsp");
    voIO.prcInicio();
    voIO.prcUsuarioValidar("tusr", "mala");
    assertEquals(ADMLibreria.fncsBiblioteca("ERRUSRCLAVE"), voIO.getMensaje());
    assertEquals("", voIO.getVO().getUsuario().getAus_Clave());
    voIO.prcUsuarioValidar("tusr", "mala");
    voIO.prcUsuarioValidar("tusr", "mala");
    assertEquals(ADMLibreria.fncsBiblioteca("ERRUSRBLOQUEADOACT", "15"), voIO.getMensaje());
    assertEquals("TPUB", Prueba.valor("select Bbm_Amd_Clave from Btc_Modulos where Bbm_Aus_Clave='T1' and Bbm_Bac_Clave='BLQUSR'"));

    voIO.prcUsuarioValidar("tusr", "tpwd");
    assertEquals(ADMLibreria.fncsBiblioteca("ERRUSRBLOQUEADO", "15"), voIO.getMensaje());
    assertEquals("", voIO.getVO().getUsuario().getAus_Clave());
    voIO.prcFin();
  }

  /**
   * Two failures, one success, then one failure gives only ERRUSRCLAVE, not the lock message, so
   * the success reset the count.
   */
  @Test void ingresoCorrectoReiniciaLosIntentos() throws Exception {
    IO voIO = Prueba.io(Prueba.sesion(), new StringWriter(), "/jsp/t/tpub.jsp");
    voIO.prcInicio();
    voIO.prcUsuarioValidar("tusr", "mala");
    voIO.prcUsuarioValidar("tusr", "mala");
    voIO.prcUsuarioValidar("tusr", "tpwd");
    voIO.prcUsuarioValidar("tusr", "mala");
    assertEquals(ADMLibreria.fncsBiblioteca("ERRUSRCLAVE"), voIO.getMensaje());
    voIO.prcFin();
  }

  /**
   * Logging out clears the session user and keeps only public modules: TPUB stays and TMOD goes.
   */
  @Test void salidaDejaSoloLosModulosPublicos() throws Exception {
    HttpSession voSesion = Prueba.ingreso();
    IO voIO = Prueba.io(voSesion, new StringWriter(), "/jsp/t/tpub.jsp", "cIO", "AUS_CLAVE=T1");
    voIO.prcInicio();
    voIO.prcUsuarioSalir();
    assertEquals("", vo(voSesion).getUsuario().getAus_Clave());
    assertTrue(vo(voSesion).fncbModulo("TPUB"));
    assertFalse(vo(voSesion).fncbModulo("TMOD"));
    voIO.prcFin();
  }

  /**
   * prcModulosConsultar takes a comma list of system keys, and fncbModuloSiguiente steps through
   * the result. The names Modulo T, Publico T and Reporte T put TMOD, TPUB and TRPT in that order.
   * Past the end, fncoModuloConsultaVO returns null.
   */
  @Test void catalogoDeModulosOrdenadoPorNombreOPorTitulo() throws Exception {
    IOVO voVO = vo(Prueba.ingreso());
    voVO.prcModulosConsultar("TSIS,TSUB");
    assertTrue(voVO.fncbModuloSiguiente());
    assertEquals("TMOD", voVO.fncoModuloConsultaVO().getAmd_Clave());
    assertTrue(voVO.fncbModuloSiguiente());
    assertEquals("TPUB", voVO.fncoModuloConsultaVO().getAmd_Clave());
    assertTrue(voVO.fncbModuloSiguiente());
    assertEquals("TRPT", voVO.fncoModuloConsultaVO().getAmd_Clave());
    assertFalse(voVO.fncbModuloSiguiente());
    assertNull(voVO.fncoModuloConsultaVO());

    // The true flag sorts by menu title, and three steps land on TMOD, so its title Zeta comes
    // after the other two.
    voVO.prcModulosConsultar("TSIS,TSUB", true);
    for (int i = 0; i < 3; i++) voVO.fncbModuloSiguiente();
    assertEquals("TMOD", voVO.fncoModuloConsultaVO().getAmd_Clave(), "the title Zeta sorts last");

    // TSU is a prefix of TSUB but matches no system key.
    voVO.prcModulosConsultar("TSU");
    assertFalse(voVO.fncbModuloSiguiente(), "a system key is matched whole");
    // writeObject throws if any reachable field cannot be serialized, so this checks that the IOVO
    // can still be serialized after a query.
    new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(voVO);
  }

  @Test void etiquetas() {
    // A key with surrounding spaces and lower case still finds its label.
    assertEquals("cIO", IOLibreria.fncsBiblioteca(" ctrio "));
    // The count argument picks the singular or plural wording, and with no argument the count part
    // is dropped.
    assertEquals("Ejecución completada 1 registro afectado", IOLibreria.fncsBiblioteca("SQLWEBEJECUCIONOK", "1"));
    assertEquals("Ejecución completada 3 registros afectados", IOLibreria.fncsBiblioteca("SQLWEBEJECUCIONOK", "3"));
    assertEquals("Ejecución completada", IOLibreria.fncsBiblioteca("SQLWEBEJECUCIONOK"));
    // An unknown key gives a text that contains the key itself.
    assertTrue(IOLibreria.fncsBiblioteca("FRMDESCONOCIDO").contains("FRMDESCONOCIDO"));
  }
}
