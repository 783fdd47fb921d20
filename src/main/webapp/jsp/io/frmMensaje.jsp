<%@ page import="io.IO,io.modulos.FRMMensaje,io.componentes.MensajeVO,web.WEBComun" contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %><%
// Ventana de mensajes: muestra el mensaje o error que la página de error de IO le envía
IO xio = new IO(getServletContext(), request, response, out);
xio.prcInicio();
FRMMensaje xfrm = new FRMMensaje(xio);
MensajeVO xvo = xfrm.getVO();
String[][] xcampos = {{"Mensaje", xvo.getMensaje()}, {"Módulo", xvo.getNombre()}, {"Archivo", xvo.getArchivo()},
  {"Clase", xvo.getClase()}, {"Proceso", xvo.getProceso()}, {"Error", xvo.getError()},
  {"Detalle", xvo.getDetalle()}, {"Adicional", xvo.getAdicional()}};
%><html>
<head><meta charset="UTF-8"><title><%= WEBComun.fncsHTML(xio.getVO().getTitulo()) %></title></head>
<body>
<table border="1" cellpadding="4">
<% for (String[] xcampo : xcampos) { %><tr><th align="left"><%= xcampo[0] %></th><td id="<%= xcampo[0] %>"><%= WEBComun.fncsHTML(xcampo[1]) %></td></tr>
<% } %></table>
</body>
</html>
<% xio.prcFin(); %>
