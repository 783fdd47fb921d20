package io.modulos;

import io.IO;

import java.io.Serializable;

/**
 * Clase padre de la cual se derivan los Objetos IO usados para el procesamiento de la informacion para 
 * consumir un modulo.<br>
 * 
 * Objeto IO para el modulo <b>ModuloListado</b>.<br>
 * Utilizado para el procesamiento de la informacion para consumir un modulo.<br>
 */
public abstract class ModuloListado extends Modulo implements ModuloListadoInterface, Serializable {
	
	/** Version de Serie */
	private static final long serialVersionUID = 1L;
	//*****************************************************************************************************
	/**
	 * Constructor de <b>ModuloListado</b>. 
	 * 
	 * @param poIO Variable de entrada para la informacion de entrada-salida.
	 */
	public ModuloListado(IO poIO) { super(poIO); }
	
	//*****************************************************************************************************
	/**
	 * <b>fncbListadoSiguiente</b><br>
	 * Metodo para obtener el siguiente registro.
	 * 
	 * @return
	 * <ul>
	 * 	<li><code>true</code> Si todo fue ejecutado correctamente.</li>
	 * 	<li><code>false</code> En cualquier otro caso.</li>
	 * </ul>
	 */
	public boolean fncbListadoSiguiente() {
		boolean vbRetorno = false;
		try {
			vbRetorno = goBD.fncbSQLSiguiente();
		} catch(Exception poEXC){
			goERR.prcERR(this.getClass(),"fncbListadoSiguiente",poEXC);
		}
		return vbRetorno;
	}
	//-----------------------------------------------------------------------------------------------------
	/**
	 * <b>fncsListadoValor</b><br>
	 * Metodo para regresar el valor de cada campo.
	 * 
	 * @param		psCampo	Campo o columna de la cual se quiere obtener el valor.
	 * @return 	Cadena con el valor del campo.
	 */
	public String fncsListadoValor(String psCampo) {
		String vsRetorno = "";		
		try {
			vsRetorno = goBD.fncsSQLValor(psCampo);
		} catch(Exception poEXC){
			goERR.prcERR(this.getClass(),"fncsListadoValor",poEXC);
		}
		return vsRetorno;
	}
	//-----------------------------------------------------------------------------------------------------
	/**
	 * <b>prcListadoCerrar</b><br>
	 * Metodo para cerrar el listado.
	 */
	public void prcListadoCerrar() {
		try {
			goBD.prcSQLCerrar();
		} catch(Exception poEXC){
			goERR.prcERR(this.getClass(),"prcListadoCerrar",poEXC);
		}
	}
	//*****************************************************************************************************
}
//*********************************************************************************************************
