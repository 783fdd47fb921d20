<%@ page import="io.IO,io.IOLibreria,io.modulos.FRMSQLWeb,util.basesdatos.BaseDatos,web.WEBComun" contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %><%
// Panel SQL: ejecuta (cAccion=E, en el marco ifrSQL), guarda (G) y carga (C) los comandos del panel
IO xio = new IO(getServletContext(), request, response, out);
xio.prcInicio();
// Sin acceso al módulo sólo se muestra el error
if (!xio.getERR().fncbERR()) {
FRMSQLWeb xfrm = new FRMSQLWeb(xio);
BaseDatos xbd = xio.getConexiones().getBD();
%><html>
<head><meta charset="UTF-8"><title><%= WEBComun.fncsHTML(xio.getVO().getTitulo()) %></title>
<script>
function fjsOnLoad() { document.frmSQL.cComandos.focus(); }
// Ctrl+Enter ejecuta los comandos
function fjsOnKeyPress() { if (event.ctrlKey && (event.keyCode == 10 || event.keyCode == 13)) fjsAccion('E', ''); }
function fjsTimerOFF() { document.getElementById('ejecutando').style.display = 'none'; }
function fjsAccion(psAccion, psPregunta)
{ if (psPregunta.length > 0 && !confirm(psPregunta)) return;
  document.frmSQL.cAccion.value = psAccion;
  document.frmSQL.target = (psAccion == 'E') ? 'ifrSQL' : '_self';
  if (psAccion == 'E') document.getElementById('ejecutando').style.display = '';
  document.frmSQL.submit();
}
function fjsLimpiar() { if (confirm('<%= IOLibreria.fncsBiblioteca("SQLWEBPRGLIMPIAR") %>')) document.frmSQL.cComandos.value = ''; }
</script></head>
<body <%= xio.getVO().getModulo().getAmd_PRM_Body() %>>
<% if (xfrm.getAccion().equals("E")) {
  xbd.gsSQL = xfrm.getSQL();
  if (xfrm.getSelect()) {
    xbd.prcSQLAbrir();
    if (!xio.getERR().fncbERR()) { %><table border="1"><tr><%
      for (int i = 1; i <= xbd.fncoSQLColumnas().getColumnCount(); i++) { %><th><%= WEBComun.fncsHTML(xbd.fncoSQLColumnas().getColumnName(i)) %></th><% } %></tr>
<%    while (xbd.fncbSQLSiguiente()) { %><tr><%
        for (int i = 1; i <= xbd.fncoSQLColumnas().getColumnCount(); i++) { %><td><%= WEBComun.fncsHTML(xbd.fncsSQLValor(xbd.fncoSQLColumnas().getColumnName(i), "", "N")) %></td><% } %></tr>
<%    } %></table><%
    }
    xbd.prcSQLCerrar();
  } else {
    int xregistros = xbd.fniSQLEjecutar();
    if (xregistros > -1) { %><p id="resultado"><%= IOLibreria.fncsBiblioteca("SQLWEBEJECUCIONOK", String.valueOf(xregistros)) %></p><% }
  }
} else { %>
<h3><%= WEBComun.fncsHTML(xio.getVO().getTitulo()) %></h3>
<p id="mensaje"><%= WEBComun.fncsHTML(xio.getMensaje()) %></p>
<form name="frmSQL" method="post">
<input type="hidden" name="cIO" value="<%= WEBComun.fncsHTML(xio.getKEY()) %>">
<input type="hidden" name="cAccion" value="">
<textarea name="cComandos" rows="10" cols="100"><%= WEBComun.fncsHTML(xfrm.getComandos()) %></textarea><br>
<input type="button" id="ejecutar" value="Ejecutar" onclick="fjsAccion('E', '')">
<input type="button" id="guardar" value="Guardar" onclick="fjsAccion('G', '<%= IOLibreria.fncsBiblioteca("SQLWEBPRGGUARDAR") %>')">
<input type="button" id="cargar" value="Cargar" onclick="fjsAccion('C', '<%= IOLibreria.fncsBiblioteca("SQLWEBPRGCARGAR") %>')">
<input type="button" id="limpiar" value="Limpiar" onclick="fjsLimpiar()">
<span id="ejecutando" style="display:none"><%= IOLibreria.fncsBiblioteca("SQLWEBEJECUTAR") %></span>
</form>
<iframe name="ifrSQL" id="ifrSQL" width="100%" height="300" onload="fjsTimerOFF()"></iframe>
<h4>Regiones</h4>
<table border="1">
<% if (xfrm.fncbListadoAbrir()) { while (xfrm.fncbListadoSiguiente()) { %><tr><td><%= WEBComun.fncsHTML(xfrm.fncsListadoValor("Crg_Clave")) %></td><td><%= WEBComun.fncsHTML(xfrm.fncsListadoValor("Crg_Nombre")) %></td></tr>
<% } xfrm.prcListadoCerrar(); } %></table>
<% } %>
</body>
</html>
<% }
xio.prcFin(); %>
