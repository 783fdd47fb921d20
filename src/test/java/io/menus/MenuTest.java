/*
 * Builds the menu tree for logged-in user T1 from the Prueba rows. It checks which systems and
 * modules the tree keeps, their labels and navigation actions, and the HTML that IOCombos writes.
 * The StringBuilder form of Prueba.io captures the JspWriter output, so the combo markup can be
 * read right after prcCrear.
 */
package io.menus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.IO;
import io.Prueba;
import io.modulos.IOCombos;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import util.arbol.Arbol;

/** The menu tree and the combos that write it. */
class MenuTest {
  @BeforeEach void datos() throws Exception { Prueba.datos(); }
  @AfterEach void limpiar() throws Exception { Prueba.limpiar(); }

  /**
   * Returns the MenuVO of the node with that id; an id that is not in the tree makes getNodo
   * return null, and then this throws.
   */
  private static MenuVO elemento(Arbol poArbol, String psID) { return (MenuVO) poArbol.getNodo(psID).getObjeto(); }

  @Test void menuConSistemasYModulosDelUsuario() throws Exception {
    StringBuilder voSalida = new StringBuilder();
    IO voIO = Prueba.io(Prueba.ingreso(), voSalida, "/jsp/t/tmod.jsp", "cIO", "AUS_CLAVE=T1");
    voIO.prcInicio();
    Arbol voMenu = voIO.getVO().getMenu();

    // Node ids are system and module keys, and a node's parent id is its parent system.
    assertEquals("TSIS", voMenu.getNodo("TSUB").getIDPadre());
    assertNull(voMenu.getNodo("TORF"), "a system whose parent is missing is left out");
    assertNull(voMenu.getNodo("TNEG"), "a module the user may not open is left out");
    assertNull(voMenu.getNodo("TRPT"), "a module not shown in the menu is left out");
    assertEquals("TSUB", voMenu.getNodo("TMOD").getIDPadre());
    // A module's menu label is its Amd_MNS_Titulo, which is Zeta for TMOD.
    assertEquals("Zeta", elemento(voMenu, "TMOD").getEtiqueta());
    // The action passes fjsNVG the file with <Aus_Clave> replaced by T1, then the target. TPUB's
    // action also sets this.selectedIndex=-1.
    assertEquals("javascript:fjsNVG('jsp/t/tmod.jsp?u=T1','','')", elemento(voMenu, "TMOD").getAccion());
    assertEquals("javascript:fjsNVG('jsp/t/tpub.jsp','','main');this.selectedIndex=-1", elemento(voMenu, "TPUB").getAccion());

    // The mns combo named cMenu evaluates its selected value on change and starts with an option
    // whose value is empty.
    IOCombos.prcCrear(voIO, "mns", "cMenu");
    String vsHTML = voSalida.toString();
    assertTrue(vsHTML.startsWith("<select name=\"cMenu\"  onchange=eval(this.value)>\n<option value=\"\">Men"), vsHTML);
    // TMOD is two levels down (TMOD to TSUB to TSIS), so Combos pads it with 2 * 2 = 4 &nbsp;.
    assertTrue(vsHTML.contains("<option value=\"javascript:fjsNVG('jsp/t/tmod.jsp?u=T1','','')\">&nbsp;&nbsp;&nbsp;&nbsp;Zeta</option>"), vsHTML);
    // The walk order puts a parent before its children.
    assertTrue(vsHTML.indexOf(">Sistema T<") < vsHTML.indexOf(">&nbsp;&nbsp;Sub T<"), "parents before children");
    voIO.prcFin();
  }

  @Test void combosDeBasesDeDatosYTipoDesconocido() throws Exception {
    StringBuilder voSalida = new StringBuilder();
    IO voIO = Prueba.io(Prueba.sesion(), voSalida, "/jsp/io/frmCombos.jsp");
    voIO.prcInicio();
    // The database combo marks POSTGRESQL as selected because it equals the given value.
    IOCombos.prcCrear(voIO, "BD", "cBD", "POSTGRESQL");
    assertTrue(voSalida.toString().contains("<option value=\"POSTGRESQL\" selected>POSTGRESQL</option>"), voSalida.toString());
    assertFalse(voIO.getERR().fncbERR());

    // The unknown type XX sets an error and writes nothing, not even the select tag.
    IOCombos.prcCrear(voIO, "XX", "cOtro");
    assertTrue(voIO.getERR().fncbERR());
    assertFalse(voSalida.toString().contains("cOtro"));
    voIO.prcFin();
  }
}
