/*
 * Tests the framework's own pages by building an IO for a JSP path plus request parameters given
 * as name and value pairs, starting it with prcInicio and then constructing the page object on it.
 * Every test ends with prcFin on the same IO. Output is caught in a StringWriter or StringBuilder
 * so the written HTML can be checked. Prueba.datos loads the rows before each test and
 * Prueba.limpiar clears them after it.
 */
package io.modulos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.IO;
import io.Prueba;

import java.io.File;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpSession;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The framework's own windows: messages, dynamic combos, images and the SQL panel. */
class FRMTest {
  @BeforeEach void datos() throws Exception { Prueba.datos(); }
  @AfterEach void limpiar() throws Exception { Prueba.limpiar(); }

  @Test void mensajeTomaLosCamposDeLaPaginaDeError() throws Exception {
    // Each one-letter value is distinct, so the joined result below shows that every request field
    // lands in its own getter, in order.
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
    // cControl takes the value cDestino, which is the control name that the expected script clears
    // and then assigns V to.
    IO voIO = Prueba.io(Prueba.ingreso(), voSalida, "/jsp/io/frmCombos.jsp", "cIO", "AUS_CLAVE=T1", "cCombo", "io.modulos.IOCombos",
        "cTipo", "MNS", "cControl", "cDestino", "cValor", "V", "cLimpiar", "s", "cAlerta", "S");
    voIO.prcInicio();
    FRMCombos voFRM = new FRMCombos(voIO);
    // prcInicializar builds the combo and prcFinalizar writes it; the select tag must be the very
    // first thing in the output.
    voFRM.prcInicializar();
    voFRM.prcFinalizar();
    String vsHTML = voSalida.toString();
    assertTrue(vsHTML.startsWith("<select name=\"cCombo\""), vsHTML);
    assertTrue(vsHTML.contains(">&nbsp;&nbsp;&nbsp;&nbsp;Zeta</option>"));
    // The select must be closed before the onload script starts, since the script works on a combo
    // that must already exist.
    assertTrue(vsHTML.indexOf("</select>") < vsHTML.indexOf("<script for=window event=onload>"));
    assertTrue(vsHTML.contains("parent.fjsCMBLimpiar('cDestino')"));
    assertTrue(vsHTML.contains("parent.fjsCTRAsignar(parent.cDestino,'V')"));
    assertTrue(vsHTML.contains("self.location.href='/jsp/io/frmClear.jsp?cIO=AUS_CLAVE=T1'"), "the frame keeps the user");

    // The arguments are quoted in order and the two booleans become flags, so false and true give
    // 'N' and 'S' as the last two arguments.
    assertEquals("fjsComboCargar('io.modulos.IOCombos','MNS','cDestino','V','border:0','a:::b','fjsX()','N','S')",
        CombosDinamicos.fncsJSMetodo(IOCombos.class, "MNS", "cDestino", "V", "border:0", "a:::b", "fjsX()", false, true));
    // The length before prcHTML marks where its output starts, so the substring holds only the
    // form and not the combo written above.
    int viInicio = voSalida.length();
    CombosDinamicos.prcHTML(voIO.getRequest(), voIO.getJWOut(), "ifrCombos");
    String vsForma = voSalida.substring(viInicio);
    assertTrue(vsForma.startsWith("<script src=\"/js/Combos.js\"></script>\n"
        + "<form name=\"frmCombos\" method=\"post\" action=\"/jsp/io/frmCombos.jsp\" target=\"ifrCombos\">\n"), vsForma);
    for (String vsCampo : new String[] {"cCombo", "cTipo", "cControl", "cValor", "cAtributos", "cParametros", "cJavaScript", "cLimpiar", "cAlerta"})
      assertTrue(vsForma.contains("<input type=\"hidden\" name=\"" + vsCampo + "\" value=\"\">"), vsCampo);
    assertTrue(vsForma.endsWith("</form>\n"), vsForma);
    assertFalse(voIO.getERR().fncbERR());
    voIO.prcFin();
  }

  @Test void combosDeTipoDesconocidoAvisaElError() throws Exception {
    StringBuilder voSalida = new StringBuilder();
    // XX is a combo type the test expects IOCombos not to know; no cIO user parameter is passed.
    IO voIO = Prueba.io(Prueba.sesion(), voSalida, "/jsp/io/frmCombos.jsp", "cCombo", "io.modulos.IOCombos", "cTipo", "XX", "cControl", "cDestino");
    voIO.prcInicio();
    FRMCombos voFRM = new FRMCombos(voIO);
    voFRM.prcInicializar();
    voFRM.prcFinalizar();
    assertTrue(voSalida.toString().contains("alert('ERROR FRMCombos:"), voSalida.toString());
    voIO.prcFin();
  }

  @Test void imagenConElNombreYTipoDelModulo() throws Exception {
    // The module key tpub selects the module whose name and type name the test data defines;
    // cImagen comes back unchanged from getImagen.
    IO voIO = Prueba.io(Prueba.sesion(), new StringWriter(), "/jsp/io/frmImagen.jsp", "cAmd_Clave", "tpub", "cImagen", "images/t.png");
    voIO.prcInicio();
    FRMImagen voFRM = new FRMImagen(voIO);
    assertEquals("images/t.png", voFRM.getImagen());
    assertEquals("Publico T", voIO.getVO().getModulo().fncsNombre());
    assertEquals("Tipo T", voIO.getVO().getTipo().getAtp_Nombre());
    voIO.prcFin();
  }

  /**
   * Opens the SQL panel page for user T1 with one action and its command text; the caller must end
   * the IO through goIO.prcFin.
   */
  private static FRMSQLWeb panel(HttpSession poSesion, String psAccion, String psComandos) throws Exception {
    IO voIO = Prueba.io(poSesion, new StringWriter(), "/jsp/io/frmSQLWeb.jsp", "cIO", "AUS_CLAVE=T1", "cAccion", psAccion, "cComandos", psComandos);
    voIO.prcInicio();
    return new FRMSQLWeb(voIO);
  }

  @Test void panelSQLEjecutaConsultasYComandos() throws Exception {
    HttpSession voSesion = Prueba.ingreso();
    // Action E runs the text: the line starting with // is dropped, and getSQL is expected to hold
    // only the first statement, up to the blank line, with a newline after each of its lines.
    FRMSQLWeb voFRM = panel(voSesion, "E", "select Crg_Nombre from Ctg_Regiones\n// comentario\nwhere Crg_Clave like 'T%' order by 1\n\nselect 2");
    assertTrue(voFRM.getSelect());
    assertEquals("select Crg_Nombre from Ctg_Regiones\nwhere Crg_Clave like 'T%' order by 1\n", voFRM.getSQL());
    assertEquals("onload=parent.fjsTimerOFF()", voFRM.goIO.getVO().getModulo().getAmd_PRM_Body());
    voFRM.goIO.prcFin();

    // An update is a command, not a query, so getSelect is false and no error may be recorded.
    voFRM = panel(voSesion, "E", "update Ctg_Regiones set Crg_Nombre='X' where Crg_Clave like 'T%'");
    assertFalse(voFRM.getSelect());
    assertFalse(voFRM.goIO.getERR().fncbERR());
    voFRM.goIO.prcFin();
  }

  @Test void panelSQLGuardaCargaYListaRegiones() throws Exception {
    Prueba.sql("insert into Ctg_Regiones values ('T1','Oeste'),('T2','Este')");
    HttpSession voSesion = Prueba.ingreso();
    // The panel is expected to save to this file; the finally block deletes it even when an
    // assertion fails, so the next run starts without it.
    File voArchivo = new File("SQLWeb127001.sql");
    try {
      // Action G saves the commands and action C loads them back; the loaded text ends with a
      // newline after its last line.
      FRMSQLWeb voFRM = panel(voSesion, "G", "select 1\nselect 2");
      assertEquals("Panel SQL guardado correctamente", voFRM.goIO.getMensaje());
      voFRM.goIO.prcFin();
      voFRM = panel(voSesion, "C", "");
      assertEquals("select 1\nselect 2\n", voFRM.getComandos());
      assertEquals("onload=fjsOnLoad() onkeypress=fjsOnKeyPress()", voFRM.goIO.getVO().getModulo().getAmd_PRM_Body());

      List<String> vaClaves = new ArrayList<>();
      // The panel also lists the regions; the check needs only T2 present and before T1, so other
      // rows may appear around them.
      assertTrue(voFRM.fncbListadoAbrir());
      while (voFRM.fncbListadoSiguiente()) vaClaves.add(voFRM.fncsListadoValor("Crg_Clave"));
      voFRM.prcListadoCerrar();
      assertTrue(vaClaves.indexOf("T2") > -1 && vaClaves.indexOf("T2") < vaClaves.indexOf("T1"), vaClaves.toString());
      voFRM.goIO.prcFin();
    } finally {
      voArchivo.delete();
    }
  }
}
