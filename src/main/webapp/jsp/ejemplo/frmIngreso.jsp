<%@ page import="io.IO,io.modulos.IOCombos,web.WEBComun" contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %><%
// Ejemplo: ingreso y salida del usuario, y su menú
IO xio = new IO(getServletContext(), request, response, out);
xio.prcInicio();
String xaccion = WEBComun.fncsParametro(request, "cAccion");
if (xaccion.equals("I")) xio.prcUsuarioValidar(WEBComun.fncsParametro(request, "cUSR"), WEBComun.fncsParametro(request, "cPWD", "", "N"));
if (xaccion.equals("S")) xio.prcUsuarioSalir();
%><html>
<head><meta charset="UTF-8"><title><%= WEBComun.fncsHTML(xio.getVO().getTitulo()) %></title>
<script src="<%= WEBComun.fncsURL(request, "js/IO.js") %>"></script></head>
<body>
<h3><%= WEBComun.fncsHTML(xio.getVO().getTitulo()) %></h3>
<p id="mensaje"><%= WEBComun.fncsHTML(xio.getMensaje()) %></p>
<form name="frmIngreso" method="post">
<input type="hidden" name="cIO" value="<%= WEBComun.fncsHTML(xio.getKEY()) %>">
<input type="hidden" name="cAccion" value="I">
Usuario <input name="cUSR"> Contraseña <input type="password" name="cPWD">
<input type="submit" id="ingresar" value="Ingresar">
<input type="submit" id="salir" value="Salir" onclick="this.form.cAccion.value='S'">
</form>
<p>Usuario: <span id="usuario"><%= WEBComun.fncsHTML(xio.getVO().getUsuario().getAus_Clave()) %></span></p>
<% IOCombos.prcCrear(xio, IOCombos.CMB_MENU, "cMenu"); %>
</body>
</html>
<% xio.prcFin(); %>
