<%@ page import="io.IO" contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %><%
// Página en blanco a la que regresa el marco de los combos
IO xio = new IO(getServletContext(), request, response, out);
xio.prcInicio();
%><html><head><meta charset="UTF-8"></head><body></body></html>
<% xio.prcFin(); %>
