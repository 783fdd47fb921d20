// Navegación del menú: fjsNVG abre psURL (desde la raíz de la aplicación) en psTarget, o en la
// misma ventana sin él, con el cIO de la página para que la siguiente petición conserve al usuario.
var gsIORaiz = document.currentScript.src.replace(/js\/IO\.js(\?.*)?$/, '');

function fjsNVG(psURL, psParametros, psTarget)
{ var voIO = document.getElementsByName('cIO');
  var vsURL = gsIORaiz + psURL + ((psURL.indexOf('?') > -1) ? '&' : '?') + (psParametros ? psParametros + '&' : '') +
              'cIO=' + encodeURIComponent((voIO.length > 0) ? voIO[0].value : '');

  if (psTarget) window.open(vsURL, psTarget);
  else location.href = vsURL;
}
