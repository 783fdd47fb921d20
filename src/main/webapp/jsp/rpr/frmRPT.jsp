<%@ page import="io.IO,io.modulos.FRMRPT,web.WEBComun" contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %><%
// Página de reportes: la matriz que ReportesServlet deja en la sesión bajo cMTR
IO xio = new IO(getServletContext(), request, response, out);
xio.prcInicio();
String xmodulo = WEBComun.fncsParametro(request, "cIOMODULO", "", "TU");
String xtitulo = WEBComun.fncsHTML(xio.getVO().fncbModulo(xmodulo) ? xio.getVO().fncoModulo(xmodulo).fncsNombre() : xmodulo);
%><html>
<head><meta charset="UTF-8"><title><%= xtitulo %></title></head>
<body>
<h3><%= xtitulo %></h3>
<form name="frmRPT"><input type="hidden" name="cIO" value="<%= WEBComun.fncsHTML(xio.getKEY()) %>"></form>
<% if (!xio.getERR().fncbERR()) new FRMRPT(xio).prcTabla(); // Sin acceso al módulo sólo se muestra el error %>
</body>
</html>
<% xio.prcFin(); %>
