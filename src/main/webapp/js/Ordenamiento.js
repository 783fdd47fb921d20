// Ordenamiento de listados: las ligas de Modulo.fncsOrdenColumna llaman fjsOrden con el id de la
// columna, que va en cOrden (Modulo.prcOrdenInicializar) y se envía con su forma.
function fjsOrden(psID)
{ var voOrden = document.getElementsByName('cOrden')[0];
  voOrden.value = psID;
  voOrden.form.submit();
}
