/*
 * Every fixture uses one database descriptor, BDIO. It is split into parts for a PostgreSQL JDBC
 * connection and is also stored as the TBD connection row. datos clears the rows and then inserts
 * the T rows, while limpiar deletes every key starting with T. Each sql or valor call opens and
 * closes its own connection. The mocked session keeps its attributes in a map, and the request
 * returns fixed session, path and parameters. The context answers BDIO and TITULO, and the
 * response writes to the caller's buffer. The io overloads join all of these into an IO.
 */
package io;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyBoolean;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspWriter;

import util.Cadenas;

/**
 * Test fixtures: the real database of the BDIO descriptor, rows keyed "T...", and mocked
 * servlet objects joined the way a container joins them.
 */
public class Prueba {
  /**
   * A BDIO system property comes first, then a BDIO environment variable, then the default. The
   * text is a list of NAME=value pairs separated by ||.
   */
  public static final String BDIO = System.getProperty("BDIO", System.getenv().getOrDefault("BDIO",
      "BD=POSTGRESQL||EQP=localhost||PRT=5432||NMB=io||USR=io||PWD=io"));

  /**
   * Reads one named part; with the default descriptor, parte("PRT") gives "5432".
   */
  private static String parte(String psNombre) { return Cadenas.fncsParametro(BDIO, "||", "=", psNombre); }

  /**
   * Always builds a PostgreSQL URL; the BD part is not read here.
   */
  private static Connection conexion() throws Exception {
    return DriverManager.getConnection("jdbc:postgresql://" + parte("EQP") + ":" + parte("PRT") + "/" + parte("NMB"), parte("USR"), parte("PWD"));
  }

  /**
   * Values bind to the ? markers in order from index 1. Connection and statement close on return
   * or on an exception.
   */
  public static void sql(String psSQL, Object... paValores) throws Exception {
    try (Connection voCon = conexion(); PreparedStatement voPS = voCon.prepareStatement(psSQL)) {
      for (int i = 0; i < paValores.length; i++) voPS.setObject(i + 1, paValores[i]);
      voPS.execute();
    }
  }

  /**
   * Returns the first column of the first row as text, or null when there is no row. The result
   * set closes with its statement.
   */
  public static String valor(String psSQL, Object... paValores) throws Exception {
    try (Connection voCon = conexion(); PreparedStatement voPS = voCon.prepareStatement(psSQL)) {
      for (int i = 0; i < paValores.length; i++) voPS.setObject(i + 1, paValores[i]);
      ResultSet voRS = voPS.executeQuery();
      return voRS.next() ? voRS.getString(1) : null;
    }
  }

  /** User T1 (tusr/tpwd); systems TSIS, TSUB under it, TORF under a missing one; type TTP;
   *  modules TMOD (granted, with a connection TBD), TPUB (public), TNEG (not granted),
   *  TINA (granted, inactive), TRPT (public report servlet); the report page FRMRPT and the SQL panel granted. */
  public static void datos() throws Exception {
    // limpiar runs first, so rows left by an interrupted run cannot clash with the inserts.
    limpiar();
    sql("insert into Adm_Usuarios (Aus_Clave,Aus_USR,Aus_PWD,Aus_Activo) values ('T1','tusr','tpwd','S')");
    // TORF's parent TNADA is never inserted, which gives a system with a missing parent.
    sql("insert into Adm_Sistemas (Ass_Clave,Ass_Ass_Clave,Ass_Activo,Ass_MNS_Titulo) values "
        + "('TSUB','TSIS','S','Sub T'),('TSIS',null,'S','Sistema T'),('TORF','TNADA','S','Huerfano')");
    sql("insert into Adm_Tipos values ('TTP','Tipo T')");
    // TMOD's parameters hold <Aus_Clave>, which MenuTest expects to become u=T1. TRPT has
    // Amd_MNS_Mostrar N and stays off the menu. TINA has Amd_Activo N. TPUB alone has target main.
    sql("insert into Adm_Modulos (Amd_Clave,Amd_Nombre,Amd_Archivo,Amd_Ass_Clave,Amd_Atp_Clave,Amd_Parametros,"
        + "Amd_MNS_Titulo,Amd_MNS_Mostrar,Amd_MNS_Target,Amd_Activo,Amd_Publico) values "
        + "('TMOD','Modulo T','jsp/t/tmod.jsp','TSUB','TTP','u=<Aus_Clave>','Zeta','S','','S','N'),"
        + "('TPUB','Publico T','jsp/t/tpub.jsp','TSIS','TTP','',null,'S','main','S','S'),"
        + "('TNEG','Negado T','jsp/t/tneg.jsp','TSIS','TTP','',null,'S','','S','N'),"
        + "('TINA','Inactivo T','jsp/t/tina.jsp','TSIS','TTP','',null,'S','','N','N'),"
        + "('TRPT','Reporte T','rpt/TRPT','TSIS','TTP','p=1',null,'N','','S','S')");
    // FRMRPT and FRMSQLWEB do not start with T, but limpiar still removes these rows because it
    // matches the user key T1.
    sql("insert into Adm_Usuarios_Modulos values ('T1','TMOD'),('T1','TINA'),('T1','FRMRPT'),('T1','FRMSQLWEB')");
    // TBD repeats the BDIO parts, so opening it reaches this same database.
    sql("insert into Adm_Bases_Datos values ('TBD',?,?,?,?,?,?)", parte("BD"), parte("EQP"), parte("PRT"), parte("NMB"), parte("USR"), parte("PWD"));
    sql("insert into Adm_Modulos_BD values ('TMOD','TBD')");
  }

  /**
   * Every delete matches keys starting with T, including rows that tests add to Btc_Modulos and
   * Ctg_Regiones, which datos does not fill.
   */
  public static void limpiar() throws Exception {
    sql("delete from Adm_Usuarios where Aus_Clave like 'T%'");
    sql("delete from Adm_Sistemas where Ass_Clave like 'T%'");
    sql("delete from Adm_Tipos where Atp_Clave like 'T%'");
    sql("delete from Adm_Modulos where Amd_Clave like 'T%'");
    sql("delete from Adm_Usuarios_Modulos where Aum_Aus_Clave like 'T%'");
    sql("delete from Adm_Bases_Datos where Abd_Clave like 'T%'");
    sql("delete from Adm_Modulos_BD where Amb_Amd_Clave like 'T%'");
    sql("delete from Btc_Modulos where Bbm_Amd_Clave like 'T%'");
    sql("delete from Ctg_Regiones where Crg_Clave like 'T%'");
  }

  /** A session that keeps its attributes. */
  public static HttpSession sesion() {
    // Attributes live in this map, so whatever one IO stores under "IO" is seen by the next IO
    // built on the same session.
    Map<String, Object> voAtributos = new HashMap<>();
    HttpSession voSesion = mock(HttpSession.class);
    when(voSesion.getAttribute(anyString())).thenAnswer(i -> voAtributos.get(i.getArgument(0)));
    // setAttribute and removeAttribute update the map; every other session method keeps Mockito's
    // default answers.
    doAnswer(i -> voAtributos.put(i.getArgument(0), i.getArgument(1))).when(voSesion).setAttribute(anyString(), any());
    doAnswer(i -> voAtributos.remove(i.getArgument(0))).when(voSesion).removeAttribute(anyString());
    return voSesion;
  }

  public static ServletContext contexto() {
    ServletContext voContexto = mock(ServletContext.class);
    // Only BDIO and TITULO are answered; any other init parameter returns null.
    when(voContexto.getInitParameter("BDIO")).thenReturn(BDIO);
    when(voContexto.getInitParameter("TITULO")).thenReturn("iO");
    return voContexto;
  }

  /** A request to psRuta (the servlet path) with parameters given as name, value, ... */
  public static HttpServletRequest peticion(HttpSession poSesion, String psRuta, String... paParametros) {
    HttpServletRequest voPeticion = mock(HttpServletRequest.class);
    // The context path is empty, so WEBComun.fncsURL gives "/" followed by the route.
    when(voPeticion.getServletPath()).thenReturn(psRuta);
    when(voPeticion.getContextPath()).thenReturn("");
    when(voPeticion.getRemoteAddr()).thenReturn("127.0.0.1");
    // getSession returns the same session whether or not creation is asked for.
    when(voPeticion.getSession(anyBoolean())).thenReturn(poSesion);
    when(voPeticion.getAttributeNames()).thenReturn(Collections.emptyEnumeration());
    // Parameters come as name, value pairs, so the list must have an even length. A name that is
    // not listed returns null.
    for (int i = 0; i < paParametros.length; i += 2) when(voPeticion.getParameter(paParametros[i])).thenReturn(paParametros[i + 1]);
    return voPeticion;
  }

  public static HttpServletResponse respuesta(StringWriter poSalida) throws Exception {
    HttpServletResponse voRespuesta = mock(HttpServletResponse.class);
    // The PrintWriter is built once, so every getWriter call returns the same one.
    when(voRespuesta.getWriter()).thenReturn(new PrintWriter(poSalida, true));
    // encodeURL returns its argument unchanged, so URLs in the output carry no session id.
    when(voRespuesta.encodeURL(anyString())).thenAnswer(i -> i.getArgument(0));
    return voRespuesta;
  }

  /** A page's IO, as a JSP creates it, on a PrintWriter. */
  public static IO io(HttpSession poSesion, StringWriter poSalida, String psRuta, String... paParametros) throws Exception {
    // Both the page writer and the response writer write into poSalida.
    return new IO(contexto(), peticion(poSesion, psRuta, paParametros), respuesta(poSalida), new PrintWriter(poSalida, true));
  }

  /** A page's IO on a JspWriter whose output goes to poSalida. */
  public static IO io(HttpSession poSesion, StringBuilder poSalida, String psRuta, String... paParametros) throws Exception {
    // Every JspWriter call reaches this answer. print, println and write append their first
    // argument as text, or nothing when there is none. println then adds a newline, and every call
    // returns null.
    JspWriter voOut = mock(JspWriter.class, i -> {
      String vsMetodo = i.getMethod().getName();
      if (vsMetodo.startsWith("print") || vsMetodo.equals("write")) poSalida.append(i.getArguments().length > 0 ? String.valueOf((Object) i.getArgument(0)) : "");
      if (vsMetodo.equals("println")) poSalida.append('\n');
      return null;
    });
    // The response writes to a StringWriter that is thrown away, so only JspWriter output reaches
    // poSalida.
    return new IO(contexto(), peticion(poSesion, psRuta, paParametros), respuesta(new StringWriter()), voOut);
  }

  /** Logs tusr in on the public page and returns the session. */
  public static HttpSession ingreso() throws Exception {
    // Logs in on the public page TPUB and ends that IO; the logged-in IOVO stays in the session
    // map for later pages.
    HttpSession voSesion = sesion();
    IO voIO = io(voSesion, new StringWriter(), "/jsp/t/tpub.jsp");
    voIO.prcInicio();
    voIO.prcUsuarioValidar("tusr", "tpwd");
    voIO.prcFin();
    return voSesion;
  }
}
