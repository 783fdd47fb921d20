package io.modulos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.IO;
import io.Prueba;

import java.io.StringWriter;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The framework's own windows: messages, dynamic combos and images. */
class FRMTest {
  @BeforeEach void datos() throws Exception { Prueba.datos(); }
  @AfterEach void limpiar() throws Exception { Prueba.limpiar(); }

  @Test void mensajeTomaLosCamposDeLaPaginaDeError() throws Exception {
    IO voIO = Prueba.io(Prueba.sesion(), new StringWriter(), "/jsp/io/frmMensaje.jsp", "cMensaje", "M", "cNombre", "N",
        "cArchivo", "A", "cClase", "C", "cProceso", "P", "cError", "E", "cDetalle", "D", "cAdicional", "X");
    voIO.prcInicio();
    FRMMensaje voFRM = new FRMMensaje(voIO);
    assertEquals("M|N|A|C|P|E|D|X", String.join("|", voFRM.getVO().getMensaje(), voFRM.getVO().getNombre(), voFRM.getVO().getArchivo(),
        voFRM.getVO().getClase(), voFRM.getVO().getProceso(), voFRM.getVO().getError(), voFRM.getVO().getDetalle(), voFRM.getVO().getAdicional()));
    voIO.prcFin();
  }

  @Test void combosCreaElComboAntesDelGuionQueLoCopia() throws Exception {
    StringBuilder voSalida = new StringBuilder();
    IO voIO = Prueba.io(Prueba.ingreso(), voSalida, "/jsp/io/frmCombos.jsp", "cIO", "AUS_CLAVE=T1", "cCombo", "io.modulos.IOCombos",
        "cTipo", "MNS", "cControl", "cDestino", "cValor", "V", "cLimpiar", "s", "cAlerta", "S");
    voIO.prcInicio();
    FRMCombos voFRM = new FRMCombos(voIO);
    voFRM.prcInicializar();
    voFRM.prcFinalizar();
    String vsHTML = voSalida.toString();
    assertTrue(vsHTML.startsWith("<select name=\"cCombo\""), vsHTML);
    assertTrue(vsHTML.contains(">&nbsp;&nbsp;&nbsp;&nbsp;Zeta</option>"));
    assertTrue(vsHTML.indexOf("</select>") < vsHTML.indexOf("<script for=window event=onload>"));
    assertTrue(vsHTML.contains("parent.fjsCMBLimpiar('cDestino')"));
    assertTrue(vsHTML.contains("parent.fjsCTRAsignar(parent.cDestino,'V')"));
    assertTrue(vsHTML.contains("self.location.href='/jsp/io/frmClear.jsp?cIO=AUS_CLAVE=T1'"), "the frame keeps the user");
    assertFalse(voIO.getERR().fncbERR());
    voIO.prcFin();
  }

  @Test void combosDeTipoDesconocidoAvisaElError() throws Exception {
    StringBuilder voSalida = new StringBuilder();
    IO voIO = Prueba.io(Prueba.sesion(), voSalida, "/jsp/io/frmCombos.jsp", "cCombo", "io.modulos.IOCombos", "cTipo", "XX", "cControl", "cDestino");
    voIO.prcInicio();
    FRMCombos voFRM = new FRMCombos(voIO);
    voFRM.prcInicializar();
    voFRM.prcFinalizar();
    assertTrue(voSalida.toString().contains("alert('ERROR FRMCombos:"), voSalida.toString());
    voIO.prcFin();
  }

  @Test void imagenConElNombreYTipoDelModulo() throws Exception {
    IO voIO = Prueba.io(Prueba.sesion(), new StringWriter(), "/jsp/io/frmImagen.jsp", "cAmd_Clave", "tpub", "cImagen", "images/t.png");
    voIO.prcInicio();
    FRMImagen voFRM = new FRMImagen(voIO);
    assertEquals("images/t.png", voFRM.getImagen());
    assertEquals("Publico T", voIO.getVO().getModulo().fncsNombre());
    assertEquals("Tipo T", voIO.getVO().getTipo().getAtp_Nombre());
    voIO.prcFin();
  }
}
