package util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import util.arbol.Arbol;

/** The rules the pages rest on: values and formats, name=value lists, tree walks. */
class UtilTest {
  @Test void valoresYFormatos() {
    assertEquals("x", Comun.fncsNvl("  x "));
    assertEquals("d", Comun.fncsNvl("   ", "d"));
    assertEquals("d", Comun.fncsNvl(null, "d"));
    assertEquals("AB", Comun.fncsNvl(" ab ", "", "TU"));
    assertEquals(" ab ", Comun.fncsNvl(" ab ", "", "N"));
    assertEquals("frmMensaje", Comun.fncsArchivo("/jsp/io/frmMensaje.jsp", false));
    assertEquals("frmMensaje.jsp", Comun.fncsArchivo("/jsp/io/frmMensaje.jsp", true));
  }

  @Test void listasNombreValor() {
    String vsKEY = Cadenas.fncsParametroAsignar("", "||", "=", "AUS_CLAVE", "7");
    vsKEY = Cadenas.fncsParametroAsignar(vsKEY, "||", "=", "X", "a=b");
    assertEquals("AUS_CLAVE=7||X=a=b", vsKEY);
    assertEquals("a=b", Cadenas.fncsParametro(vsKEY, "||", "=", "X"));
    assertEquals("AUS_CLAVE=8||X=a=b", Cadenas.fncsParametroAsignar(vsKEY, "||", "=", "AUS_CLAVE", "8"));
    assertTrue(Cadenas.fncbParametro(vsKEY, "||", "=", "aus_clave"));
    assertFalse(Cadenas.fncbParametro(vsKEY, "||", "=", "AUS"));
    assertEquals("1", Cadenas.fncsParametro("class=g", " ", "=", "colspan", "1"));
    assertEquals("a-x-X", Cadenas.fncsReemplazar("a-<x>-X", "<X>", "x", false));
    assertEquals("a-<x>-X", Cadenas.fncsReemplazar("a-<x>-X", "<X>", "x"));
  }

  @Test void arbolRecorrePadresPrimeroYHermanosEnOrden() {
    Arbol voArbol = new Arbol();
    voArbol.prcAgregar("A", "", true, true, true, null);
    voArbol.prcAgregar("B", "", true, true, true, null);
    voArbol.prcAgregar("A2", "A", true, true, true, null);
    voArbol.prcAgregar("X", "NADA", true, true, true, null);
    voArbol.prcAgregar("A1", "A", true, true, true, null);
    List<String> vaIDs = new ArrayList<>();
    voArbol.prcInicio();
    while (voArbol.fncbSiguiente()) vaIDs.add(voArbol.getNodo().getID());
    assertEquals(List.of("A", "A2", "A1", "B"), vaIDs);
    assertNull(voArbol.getNodo("X"));
  }
}
