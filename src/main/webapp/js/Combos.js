// Combos dinámicos: fjsComboCargar llena la forma frmCombos (CombosDinamicos.prcHTML) y la envía a
// su marco, donde frmCombos.jsp crea el combo y regresa sus opciones con fjsCMBLimpiar, fjsCMBCargar
// y fjsCTRAsignar. La forma lleva el cIO de la página para que el marco conserve al usuario.

function fjsComboCargar(psCombo, psTipo, psControl, psValor, psAtributos, psParametros, psJavaScript, psLimpiar, psAlerta)
{ var voForma = document.forms['frmCombos'];
  var voValores = {cCombo: psCombo, cTipo: psTipo, cControl: psControl, cValor: psValor, cAtributos: psAtributos,
                   cParametros: psParametros, cJavaScript: psJavaScript, cLimpiar: psLimpiar, cAlerta: psAlerta};
  var voIO = document.getElementsByName('cIO');
  var vsNombre;

  for (vsNombre in voValores) voForma.elements[vsNombre].value = voValores[vsNombre];
  if (!voForma.elements['cIO'])
  { voForma.appendChild(document.createElement('input')).type = 'hidden';
    voForma.lastChild.name = 'cIO';
  }
  voForma.elements['cIO'].value = (voIO.length > 0) ? voIO[0].value : '';
  voForma.submit();
}

// Control de la página por su nombre
function fjsCMB(psNombre)
{ return document.getElementsByName(psNombre)[0];
}

function fjsCMBLimpiar(psNombre)
{ fjsCMB(psNombre).options.length = 0;
}

function fjsCMBCargar(psNombre, psTexto, psValor)
{ var voCombo = fjsCMB(psNombre);
  voCombo.options[voCombo.options.length] = new Option(psTexto, psValor);
}

function fjsCTRAsignar(poControl, psValor)
{ if (poControl) poControl.value = psValor;
}
