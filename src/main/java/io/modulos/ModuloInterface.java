package io.modulos;

/**
 * Interfaz de los todos los Objetos IO para el procesamiento de la informacion para consumir un modulo.<br>
 * 
 * Interfaz de los Objetos IO usados para el procesamiento de la informacion de entrada.<br>
 */
public interface ModuloInterface {
	
	//*****************************************************************************************************
	/**
	 * Metodo <i>prcParametrosCargar</i> para cargar los valores enviados por POST o GET.
	 */
	public void prcParametrosCargar();
	//-----------------------------------------------------------------------------------------------------
	/**
	 * Metodo <i>prcAcciones</i> para procesar el modulo actual y segun las variables cargadas.
	 */
	public void prcAcciones();
	//*****************************************************************************************************
}
//*********************************************************************************************************
