package io.reportes;

/**
 * Serializable cell value object holding an ID, a parameter string, an arbitrary object and an
 * active flag; the string fields start empty rather than null.
 */
public class CeldaVO extends util.componentes.ObjetoVO implements java.io.Serializable
{ 	private static final long serialVersionUID = 1; 
	
	private String gsID = "";
	private String gsParametros = "";
	private Object goOBJ = null;
	
	private boolean gbActivo = false;
	
	
	public CeldaVO()
	{
	}
	
	/** Obtiene el Identificador de la Celda
	 * @return Identificador
	 */
	 public String getID()
	 { return this.gsID;
	 }
	
	 /** Asigna el Identificador de la Celda
	 * @param psValor Identificador
	 */
	 public void setID(String psValor)
	 { this.gsID = psValor;
	 }
	 
	 /** Obtiene parametros adicionales de la Celda
	 * @return Parámetros
	 */
	 public String getParametros()
	 { return this.gsParametros;
	 }
	
	 /** Asigna parametros a la Celda
	 * @param psValor Parametros
	 */
	 public void setParametros(String psValor)
	 { this.gsParametros = psValor;
	 }
	
	 /** Obtiene el Objeto de la Celda
	 * @return Objeto
	 */
	 public Object getOBJ()
	 { return this.goOBJ;
	 }
	
	 /** Asigna el Objeto de la Celda
	 * @param poValor Objeto
	 */
	 public void setOBJ(Object poValor)
	 { this.goOBJ = poValor;
	 }
	 
	 /** Obtiene si la Celda está activa
	 * @return Activa
	 */
	 public boolean getActivo()
	 { return this.gbActivo;
	 }
	
	 /** Activa la Celda
	 * @param pbValor Activa
	 */
	 public void setActivo(boolean pbValor)
	 { this.gbActivo = pbValor;
	 }
	 
	 /** Limpia la Celda
	  */
	 public void prcLimpiar()
	 { super.prcLimpiar();
		 
		// Only the object reference is dropped here; the ID, parameters and active flag keep their
		// values after clearing.
		this.goOBJ = null;
	 }
}
