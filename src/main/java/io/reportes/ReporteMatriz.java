package io.reportes;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Matrix that keeps extra attributes in goAdicionales under three key forms:
 * "IDENC"+parent+"-"+line for the header vector, parent+"-"+line for line extras, and
 * parent+"-"+line+"-"+columnIndex for cell extras.
 */
public class ReporteMatriz extends util.arbol.Matriz implements java.io.Serializable
{ private static final long serialVersionUID = 1;
	
	// Valores adicionales por celda, por linea y encabezados por linea
	private Hashtable goAdicionales = null;
	
	
	public ReporteMatriz(util.errores.ERR poERR)
	 { super(poERR);
		
		try
		{ this.goAdicionales = new Hashtable();
		}
		catch(Exception poEXC)
		{ this.goERR.prcERR(this.getClass(), "ReporteMatriz", poEXC);
		}
	 }
	 
	 
	@Override
	public void finalize()
	{ super.finalize();
		
		try
		{ this.goAdicionales = null;
		}
		catch(Exception poEXC)
		{ this.goERR.prcERR(this.getClass(), "finalize", poEXC);
		}
	}

	
	/** Add node in a path. Add a Node in a parent path
	 * @param psIDPadre ID Node Parent
	 * @param psIDLinea ID Linea
	 * @param psIDColumna ID Columna
	 * @param psValor Valor
	 * @param psAdicionales Valores Adicionales
	 * @param pbOpcionales Indica si se pueden generar Columnas o Lineas opcionales
	 */
	public void prcCelda(String psIDPadre, String psIDLinea, String psIDColumna, String psValor, String psAdicionales, boolean pbOpcionales)
	{ this.prcCeldaENC(psIDPadre, psIDLinea, psIDColumna, "", psValor, psAdicionales, pbOpcionales);
	}
	
	/** Add node in a path. Add a Node in a parent path
	 * @param psIDPadre ID Node Parent
	 * @param psIDLinea ID Linea
	 * @param psIDColumna ID Columna
	 * @param psValor Valor
	 * @param psAdicionales Valores Adicionales
	 */
	public void prcCelda(String psIDPadre, String psIDLinea, String psIDColumna, String psValor, String psAdicionales)
	{ this.prcCeldaENC(psIDPadre, psIDLinea, psIDColumna, "", psValor, psAdicionales, true);
	}
	
	/** Add node in a path. Add a Node in a parent path
	 * @param psIDPadre ID Node Parent
	 * @param psIDLinea ID Linea
	 * @param psIDColumna ID Columna
	 * @param psIDEncabezado ID Encabezado
	 * @param psValor Valor
	 * @param psAdicionales Valores Adicionales
	 * @param pbOpcionales Indica si se pueden generar Columnas o Lineas opcionales
	 */
	public void prcCeldaENC(String psIDPadre, String psIDLinea, String psIDColumna, String psIDEncabezado, String psValor, String psAdicionales, boolean pbOpcionales)
	{ String vsIDPadre = util.Comun.fncsNvl(psIDPadre, "", "TU");
	  String vsIDLin = util.Comun.fncsNvl(psIDLinea, "", "TU");
	  String vsIDCol = util.Comun.fncsNvl(psIDColumna, "", "TU");
	  String vsIDENC = util.Comun.fncsNvl(psIDEncabezado, "", "TU");
	  String vsValor = psValor;
	  String vsAdicionales = psAdicionales;
	  Vector voIDENC = null;
		String vsAux = "";
		int viAux = 0, viAux1 = 0;
		boolean vbAgregar = true;
		
		try
		{ if(vsIDENC.length() > 0)
			{	voIDENC = (Vector) this.goAdicionales.get("IDENC"+vsIDPadre+"-"+vsIDLin);
				// A new header vector is padded with one empty entry per known column, so its
				// positions match goColumnasID.
				if(voIDENC == null)
				{ voIDENC = new Vector();
				  while(voIDENC.size() < this.goColumnasID.size()) voIDENC.addElement("");
					this.goAdicionales.put("IDENC"+vsIDPadre+"-"+vsIDLin, voIDENC);
				}
				
				// If this header ID is already in the line, the cell extends that earlier header.
				// Its colspan grows by one, and this cell gets no value, extras or header entry of
				// its own.
				viAux = voIDENC.indexOf(vsIDENC);
			  if(viAux > -1)
				{ vsAux = util.Comun.fncsNvl((String) this.goAdicionales.get(vsIDPadre+"-"+vsIDLin+"-"+viAux));
				  // A missing colspan counts as 1, so the first repeat stores colspan=2 and the
				  // next colspan=3.
				  vsAux = util.Cadenas.fncsParametroAsignar(vsAux, " ", "=", "colspan", String.valueOf(Integer.parseInt(util.Cadenas.fncsParametro(vsAux, " ", "=", "colspan", "1")) + 1));
				  this.goAdicionales.put(vsIDPadre+"-"+vsIDLin+"-"+viAux, vsAux);  // Adiciona la propiedad de Columnas
					vbAgregar = false;
					vsValor = "";
				}
			}
		 
		 // The parent call still runs when merging, so the line and column are registered, only
		 // with an empty value.
		 super.prcCelda(vsIDPadre, vsIDLin, vsIDCol, vsValor, pbOpcionales);
		 if(vbAgregar)
		 {	if(vsIDENC.length() > 0)  // Encabezado
			 { viAux = this.goColumnasID.lastIndexOf(vsIDCol);
			   while(voIDENC.size() <= viAux) voIDENC.addElement("");
			   if(viAux == -1)
			   	 voIDENC.addElement(vsIDENC);
				 else
				 	 voIDENC.setElementAt(vsIDENC, viAux);
			 }
			 
			 if(vsAdicionales.length() > 0)  // Adicionales
		   { 
				 // Línea
				 vsAux = vsAdicionales.toUpperCase();
				 viAux = vsAux.indexOf("<LIN>");
				 viAux1 = vsAux.indexOf("</LIN>");
				 if(viAux > -1  &&  viAux1 > -1  &&  viAux < viAux1)
				 { viAux1 = viAux1+6;
				   // The slice keeps both tags. For "<LIN>a</LIN> b" the tags sit at 0 and 6, so
				   // the end is 6+6=12 and the slice is "<LIN>a</LIN>".
				   vsAux = vsAdicionales.substring(viAux, viAux1);
					 vsAdicionales = util.Cadenas.fncsReemplazar(vsAdicionales, vsAux, "", false);
					 
					 vsAux = util.Cadenas.fncsReemplazar(vsAux, "<LIN>", "", false);
					 vsAux = util.Cadenas.fncsReemplazar(vsAux, "</LIN>", "", false);
					 // Line extras are stored once per line key; a later cell of the same line
					 // with a LIN block replaces them.
					 this.goAdicionales.put(vsIDPadre+"-"+vsIDLin, vsAux);
				 }
				 
				 // Celda
			   if(vsAdicionales.length() > 0)
				 { if(vsIDCol.length() == 0)
	 						 	vsAux = String.valueOf(this.goLinea.size()-1);
	 					else
	 						vsAux = String.valueOf(this.goColumnasID.indexOf(vsIDCol));
			 
	 					// The key uses the node the parent call left current, the same form
	 					// fncsAdicionales reads. Without a column ID the index is the last
	 					// position of the current line.
	 					this.goAdicionales.put(this.goNodo.getIDPadre()+"-"+this.goNodo.getID()+"-"+vsAux, vsAdicionales);
			   }
		   }
     }
 	}
	catch(Exception poEXC)
	{ this.goERR.prcERR(this.getClass(), "prcCeldaENC", poEXC, "IDPadre:" + psIDPadre + " IDLin:" + psIDLinea + " IDCol:" + psIDColumna + " IDENC:" + psIDEncabezado + " VLR:" + psValor + " ADC:" + psAdicionales);
	}
 }
 
 /** Add node in a path. Add a Node in a parent path
 * @param psIDPadre ID Node Parent
 * @param psIDLinea ID Linea
 * @param psIDColumna ID Columna
 * @param psIDEncabezado ID Encabezado
 * @param psValor Valor
 * @param pbOpcionales Indica si se pueden generar Columnas o Lineas opcionales
 */
 public void prcCeldaENC(String psIDPadre, String psIDLinea, String psIDColumna, String psIDEncabezado, String psValor, boolean pbOpcionales)
 { this.prcCeldaENC(psIDPadre, psIDLinea, psIDColumna, psIDEncabezado, psValor, "", pbOpcionales);
 }
 
 /** Add node in a path. Add a Node in a parent path
 * @param psIDPadre ID Node Parent
 * @param psIDLinea ID Linea
 * @param psIDColumna ID Columna
 * @param psIDEncabezado ID Encabezado
 * @param psValor Valor
 * @param psAdicionales Valores Adicionales
 */
 public void prcCeldaENC(String psIDPadre, String psIDLinea, String psIDColumna, String psIDEncabezado, String psValor, String psAdicionales)
 { this.prcCeldaENC(psIDPadre, psIDLinea, psIDColumna, psIDEncabezado, psValor, psAdicionales, true);
 }
 
 /** Add node in a path. Add a Node in a parent path
 * @param psIDPadre ID Node Parent
 * @param psIDLinea ID Linea
 * @param psIDColumna ID Columna
 * @param psIDEncabezado ID Encabezado
 * @param psValor Valor
 */
 public void prcCeldaENC(String psIDPadre, String psIDLinea, String psIDColumna, String psIDEncabezado, String psValor)
 { this.prcCeldaENC(psIDPadre, psIDLinea, psIDColumna, psIDEncabezado, psValor, "", true);
 }
 
 /** Retorna los Adicionales de la Celda
  * @return Adicionales
  */
 public String fncsAdicionales()
 { String vsRetorno = "";
		
	 String vsAux = "";
	
	 try
	 { vsAux = this.goNodo.getIDPadre()+"-"+this.goNodo.getID()+"-"+this.getIdentificadorColumna();
	   // Cell extras come first and the line's extras follow, separated by a space.
	   vsRetorno = vsRetorno+((vsRetorno.length() == 0) ? "" : " ")+util.Comun.fncsNvl((String) this.goAdicionales.get(vsAux));
		
		 vsAux = this.goNodo.getIDPadre()+"-"+this.goNodo.getID();
		 vsRetorno = vsRetorno+((vsRetorno.length() == 0) ? "" : " ")+util.Comun.fncsNvl((String) this.goAdicionales.get(vsAux));
	 }
	 catch(Exception poEXC)
	 { this.goERR.prcERR(this.getClass(), "fncsAdicionales", poEXC);
	 }
	 
	 return vsRetorno;
 }
}
