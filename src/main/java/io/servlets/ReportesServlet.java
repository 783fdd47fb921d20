/*
 * Keeps a report matrix alive across requests and fills it from SQL. prcEjecucion takes the
 * ReporteMatriz from the session under the module key, or makes a new one, stores it back and
 * redirects to the report page with a query string built by prcHTMLPRM. The loaders need gsSQL
 * allocated by prcSQLIniciar and filled first. prcCargarID registers columns, prcCargarEncabezado
 * adds header lines and prcCargarMatriz adds data cells. All loaders run gsSQL in order on the
 * auxiliary connection and stop once the IO error flag is set.
 */
package io.servlets;

public abstract class ReportesServlet extends IOServlet implements java.io.Serializable
{ private static final long serialVersionUID = 1;
	
	/**
	 * Matrix filled by the loaders; between requests it lives in the session under gsOBJ.
	 */
	protected io.reportes.ReporteMatriz goMTR = null;
	
	protected String gsOBJ = "";  // Clave del atributo de sesión de la matriz
	
	protected String gsHTMLPRM = "";
	
	/**
	 * Request value cIDCargar; a stored matrix is reused only when this is non-empty, and it is
	 * cleared when a new matrix is made.
	 */
	protected String gsIDCargar = "";
	protected String gsClaveCargar = "";
	
	protected String gsArchivo = "";
	
	/**
	 * Queries run by the loaders, one per array slot.
	 */
	protected String[] gsSQL = null;
	
 
 
	protected void prcEjecucion()
	{ 
	  try
	  { this.goMTR = null;
	  	this.gsOBJ = this.goIO.getVO().getModulo().getAmd_Clave();
	  	this.gsHTMLPRM = "";
	  	this.gsIDCargar = web.WEBComun.fncsParametro(this.goIO.getRequest(), "cIDCargar");
	  	this.gsClaveCargar = web.WEBComun.fncsParametro(this.goIO.getRequest(), "cClaveCargar");
	  	this.gsArchivo = "jsp/rpr/frmRPT.jsp";
	  	this.gsSQL = null;
	  	
	  	// The attribute is removed even when it is not read, so a request without cIDCargar always
	  	// starts from a new, empty matrix.
	  	if(this.gsIDCargar.length() > 0  &&  this.gsOBJ.length() > 0)
	  		this.goMTR = (io.reportes.ReporteMatriz) this.goIO.getSession().getAttribute(this.gsOBJ);
	  	this.goIO.getSession().removeAttribute(this.gsOBJ);
	  	if(this.goMTR == null)
	  	{	this.goMTR = new io.reportes.ReporteMatriz(this.goIO.getERR());
	  	  this.gsIDCargar = "";
	  	  this.gsClaveCargar = "";
	  	}
	  	
	  	// The matrix goes back into the session only when no error has been flagged, so a failed
	  	// request leaves none stored.
	  	if(!this.goIO.getERR().getVO().fncbERR())
      { this.goIO.getSession().setAttribute(this.goIO.getVO().getModulo().getAmd_Clave(), this.goMTR);

				this.prcHTMLPRM("cIO", this.goIO.getKEY());
				this.prcHTMLPRM("cIOMODULO", this.goIO.getVO().getModulo().getAmd_Clave());
				this.prcHTMLPRM("cMTR", this.gsOBJ);
			
				this.prcHTMLPRM("cPRM", this.goIO.getVO().getModulo().getAmd_Parametros());
			  this.prcHTMLPRM("cURL", this.goIO.getVO().getModulo().getAmd_Archivo());
			  // The report page gets the IO key, module key, matrix key, module parameters and
			  // module file as query parameters.
			  this.goIO.getResponse().sendRedirect(web.WEBComun.fncsURL(this.goIO.getRequest(), this.goIO.getResponse().encodeURL(this.gsArchivo)) + "?" + this.gsHTMLPRM);
      } 
	  }
	  catch(Exception poEXC)
	  { this.goIO.getERR().prcERR(this.getClass(), "prcEjecucion", poEXC);
	  }
	}
	
	/** Asigna un parámetro a la cadena de parámetros HTML
	 * @param psParametro Nombre del parámetro
	 * @param psValor Valor del parámetro
	 */
	public void prcHTMLPRM(String psParametro, String psValor)
	{ this.gsHTMLPRM = util.Cadenas.fncsParametroAsignar(this.gsHTMLPRM, "&", "=", psParametro, psValor);
	}
	
	/** Iniciar consultas SQL
	 * @param piNumero Número de consultas
	 */
	protected void prcSQLIniciar(int piNumero)
	{ int viAux = 0;
	
		try
	  { this.gsSQL = null;
	  	// A negative piNumero throws here, the error is reported and gsSQL stays null; zero gives
	  	// an empty array, so the loaders run nothing.
	  	this.gsSQL = new String[piNumero];
	  	
	  	for(viAux=0; viAux<this.gsSQL.length; viAux++)
	  		this.gsSQL[viAux] = "";
	  }
		catch(Exception poEXC)
		{ this.goIO.getERR().prcERR(this.getClass(), "prcSQLIniciar", poEXC);
		}
	}
	
	/** Cargar ID por SQL
	 * @param psSQL Consulta SQL
	 */
	protected void prcCargarID(String psSQL)
	{ try
		{ this.goIO.getConexiones().getBDAux().gsSQL = psSQL;
			this.goIO.getConexiones().getBDAux().prcSQLAbrir();
			// Each row registers one column from its "id" and "opcional" values.
			while(this.goIO.getConexiones().getBDAux().fncbSQLSiguiente())
			{ this.goMTR.prcColumna(this.goIO.getConexiones().getBDAux().fncsSQLValor("id"), this.goIO.getConexiones().getBDAux().fncsSQLValor("opcional"));
			}
			
			this.goIO.getConexiones().getBDAux().prcSQLCerrar();
		}
		catch(Exception poEXC)
		{ this.goIO.getERR().prcERR(this.getClass(), "prcCargarID", poEXC);
		}
	}
	
	/** Cargar ID por cada una de las consultas SQL iniciadas
	 */
	protected void prcCargarID()
	{ int viAux = 0;
	
		// The error flag is checked before each query, so a failing query stops the queries after
		// it.
		try
		{ for(viAux=0; viAux<this.gsSQL.length && !this.goIO.getERR().getVO().fncbERR(); viAux++)
			this.prcCargarID(this.gsSQL[viAux]);
		}
		catch(Exception poEXC)
		{ this.goIO.getERR().prcERR(this.getClass(), "prcCargarID", poEXC);
		}
	}
	
	/** Cargar Encabezado
	 */
	protected void prcCargarEncabezado()
	{ String vsIDLin = "";
	  String vsIDEnc = "";
		int viAux = 0;
		int viAux1 = 0;
		
		try
		{ for(viAux=0; viAux<this.gsSQL.length; viAux++)
			{ this.goIO.getConexiones().getBDAux().gsSQL = this.gsSQL[viAux];
			  this.goIO.getConexiones().getBDAux().prcSQLAbrir();
			  while(this.goIO.getConexiones().getBDAux().fncbSQLSiguiente() && !this.goIO.getERR().getVO().fncbERR())
			  { for(viAux1=1; viAux1<=this.goIO.getConexiones().getBDAux().fncoSQLColumnas().getColumnCount() && !this.goIO.getERR().getVO().fncbERR(); viAux1++)
			    { vsIDEnc = util.Comun.fncsNvl(this.goIO.getConexiones().getBDAux().fncoSQLColumnas().getColumnName(viAux1), "", "UT");
			    	// For column IDENC1 the header line is "ENC1", its text comes from "nombre1"
			    	// and its extras from "adc1". Repeated header IDs on one line raise the
			    	// colspan of the earlier cell instead of adding a new one.
			    	if(vsIDEnc.startsWith("IDENC"))
			    	{ vsIDLin = util.Cadenas.fncsReemplazar(vsIDEnc, "IDENC", "");
			    	  vsIDEnc = this.goIO.getConexiones().getBDAux().fncsSQLValor(vsIDEnc);
			    		this.goMTR.prcCeldaENC("", "ENC" + vsIDLin, this.goIO.getConexiones().getBDAux().fncsSQLValor("id"), vsIDEnc, this.goIO.getConexiones().getBDAux().fncsSQLValor("nombre" + vsIDLin, "", "N"), this.goIO.getConexiones().getBDAux().fncsSQLValor("adc" + vsIDLin), false);
			    	}
			    }
			  }
			
			  this.goIO.getConexiones().getBDAux().prcSQLCerrar();
			}
		}
		catch(Exception poEXC)
		{ this.goIO.getERR().prcERR(this.getClass(), "prcCargarEncabezado", poEXC);
		}
	}
	
	/** Cargar Matriz
	 */
	protected void prcCargarMatriz()
	{ String vsIDPadre = "";
	  String vsIDLin = "";
	  String vsADCLin = "";
	  String vsIDCol = "";
	  String vsAux = "";
		int viAux = 0;
		int viAux1 = 0;
		
		try
		{ for(viAux=0; viAux<this.gsSQL.length; viAux++)
			{ if(this.gsSQL[viAux].length() > 0)
				{ this.goIO.getConexiones().getBDAux().gsSQL = this.gsSQL[viAux];
		  	  this.goIO.getConexiones().getBDAux().prcSQLAbrir();
		  	  while(this.goIO.getConexiones().getBDAux().fncbSQLSiguiente() && !this.goIO.getERR().getVO().fncbERR())
		    	{ vsIDPadre = this.goIO.getConexiones().getBDAux().fncsSQLValor("idpadre");
		  	    vsIDLin = this.goIO.getConexiones().getBDAux().fncsSQLValor("idlin");
		  	    vsADCLin = this.goIO.getConexiones().getBDAux().fncsSQLValor("adclin");
		  	    
		  	    for(viAux1=1; viAux1<=this.goIO.getConexiones().getBDAux().fncoSQLColumnas().getColumnCount(); viAux1++)
		  	    { vsAux = util.Comun.fncsNvl(this.goIO.getConexiones().getBDAux().fncoSQLColumnas().getColumnName(viAux1), "", "UT");
		  	    	// Columns come in groups such as IDCOL2, ADC2 and VALOR2. When IDCOL2 is
		  	    	// empty, ADC2 is kept and joined to the extras of the next cell that is added.
		  	    	// The row's "adclin" value goes only with the first cell added, because the
		  	    	// extras are reset after each cell.
		  	    	if(vsAux.startsWith("IDCOL"))
		  	    	{ vsIDCol = this.goIO.getConexiones().getBDAux().fncsSQLValor(vsAux);
		  	    	  vsADCLin = vsADCLin + " " + this.goIO.getConexiones().getBDAux().fncsSQLValor(util.Cadenas.fncsReemplazar(vsAux, "IDCOL", "ADC"));
		  	    	  
		  	    	  if(vsIDCol.length() > 0)
							  { this.goMTR.prcCelda(vsIDPadre, vsIDLin, vsIDCol, this.goIO.getConexiones().getBDAux().fncsSQLValor(util.Cadenas.fncsReemplazar(vsAux, "IDCOL", "VALOR", false)), vsADCLin);
							  	vsADCLin = "";
							  }
							}
		  	    }
		    	}
		    
		  	  this.goIO.getConexiones().getBDAux().prcSQLCerrar();
				
		  	  // The error flag is checked only after a whole query, so a failing query still runs
		  	  // to its last row.
		  	  if(this.goIO.getERR().getVO().fncbERR())
		  	  	break;
				}
			}
			
		}
		catch(Exception poEXC)
		{	this.goIO.getERR().prcERR(this.getClass(), "prcCargarMatriz", poEXC);
		}
	}
}
