<%@ page import="io.IO,io.modulos.FRMCombos" contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %><%
// Marco de los combos dinámicos: crea el combo cCombo con la clase de cCombo y copia sus opciones al control de la página
IO xio = new IO(getServletContext(), request, response, out);
xio.prcInicio();
FRMCombos xfrm = new FRMCombos(xio);
%><html>
<head><meta charset="UTF-8"></head>
<body>
<form name="gjsFRM">
<% xfrm.prcInicializar(); %>
</form>
</body>
</html>
<%
xfrm.prcFinalizar();
xio.prcFin();
%>
