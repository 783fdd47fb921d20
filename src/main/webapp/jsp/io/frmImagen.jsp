<%@ page import="io.IO,io.modulos.FRMImagen,web.WEBComun" contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %><%
// Ventana de imagen: muestra cImagen con el nombre y el tipo del módulo cAmd_Clave
IO xio = new IO(getServletContext(), request, response, out);
xio.prcInicio();
FRMImagen xfrm = new FRMImagen(xio);
String xnombre = WEBComun.fncsHTML(xio.getVO().getModulo().fncsNombre());
%><html>
<head><meta charset="UTF-8"><title><%= xnombre %></title></head>
<body>
<h3><%= xnombre %></h3>
<p><%= WEBComun.fncsHTML(xio.getVO().getTipo().getAtp_Nombre()) %></p>
<img src="<%= WEBComun.fncsHTML(WEBComun.fncsURL(request, xfrm.getImagen())) %>" alt="<%= xnombre %>">
</body>
</html>
<% xio.prcFin(); %>
