package io.modulos;

/**
 * Interfaz de los todos los Objetos IO para el procesamiento de la informacion para consumir un modulo.<br>
 * 
 * Interfaz de los Objetos IO usados para el procesamiento de la informacion para consumir tipo listado.<br>
 */
public interface ModuloListadoInterface {
	
	//*****************************************************************************************************
	/**
	 * <b>fncbListadoAbrir</b>
	 * <br>Metodo para abrir el listado de registros.
	 * 
	 * @return
	 * <ul>
	 * 	<li><code>true</code> Si todo fue ejecutado correctamente.</li>
	 * 	<li><code>false</code> En cualquier otro caso.</li>
	 * </ul>
	 */
	public boolean fncbListadoAbrir();
	//*****************************************************************************************************
}
//*********************************************************************************************************
