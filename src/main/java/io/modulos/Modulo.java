package io.modulos;

import adm.ADMLibreria;

import io.IO;
import io.componentes.EntidadDAO;

import java.io.Serializable;

import util.Comun;
import util.componentes.ObjetoDAO;
import util.errores.ERR;

import web.WEBComun;
import web.controles.Controles;
import web.controles.HTML;

/**
 * Clase padre de la cual se derivan los Objetos IO usados para el procesamiento de la informacion para 
 * consumir un modulo.<br>
 * 
 * Objeto IO para el modulo <b>Modulo</b>.<br>
 * Utilizado para el procesamiento de la informacion para consumir un modulo.<br>
 */
public abstract class Modulo extends ObjetoDAO implements ModuloInterface, Serializable {
	
	/** Version de Serie */
	private static final long serialVersionUID = 1L;
	//-----------------------------------------------------------------------------------------------------
	/** Objeto padre de toda la aplicacion */
	protected IO goIO = null; 
	/** Cadena con el comando actual */
	protected String gsAccion = "";	
	/** Cadena para el ordenamiento de informacion */
	protected String gsOrden = "";
	//-----------------------------------------------------------------------------------------------------
	/** Constante para el comando NUEVO para los mensajes de ERR */
	public static final String CMD_NUEVO = "NVO";
	/** Constante para el comando OPERACION para los mensajes de ERR */
	public static final String CMD_OPERACION = "OPERACION";
	//-----------------------------------------------------------------------------------------------------
	/**
	 * Obtiene el comando actual del modulo.<br>
	 *
	 * @return Comando actual.
	 */
	public String getAccion(){ return gsAccion; }
	//*****************************************************************************************************
	/**
	 * Constructor de <b>Modulo</b>. 
	 * 
	 * @param poIO Variable de entrada para la informacion de entrada-salida.
	 */
	public Modulo(IO poIO) {
		super(poIO.getConexiones().getBD(),poIO.getERR());
		try {
			goIO = poIO;
			gsAccion = WEBComun.fncsParametro(goIO.getRequest(),"cAccion");
			gsOrden = WEBComun.fncsParametro(goIO.getRequest(),"cOrden");
		} catch (Exception poEXC){
			goERR.prcERR(this.getClass(), "Modulo",poEXC);
		}		
	}
	//*****************************************************************************************************
	/**
	 * Metodo <i>prcMensaje</i> para cargar los mensajes de la pagina actual.
	 * 
	 * @param pbERR		Variable para saber si hay un error o no.
	 * @param psComando	Cadena con el comando para el mensaje.
	 */
	public void prcMensaje(boolean pbERR,String psComando) {
		String vsMensaje = "";
				
		try {
			if(pbERR){
				if(psComando.equals(EntidadDAO.CMD_COPIAR)) vsMensaje = "ERRCOPIAR";
				else if(psComando.equals(EntidadDAO.CMD_COMANDO)) vsMensaje = "MSGNOCOMPLETADO";
				else if(psComando.equals(EntidadDAO.CMD_DELETE)) vsMensaje = "ERRELIMINAR";
				else if(psComando.equals(EntidadDAO.CMD_INSERT)) vsMensaje = "ERRGUARDAR";
				else if(psComando.equals(CMD_OPERACION)) vsMensaje = "MSGNOCOMPLETADO";
				else if(psComando.equals(EntidadDAO.CMD_SELECT)) vsMensaje = "ERRSQL";
				else if(psComando.equals(EntidadDAO.CMD_UPDATE)) vsMensaje = "ERRMODIFICAR";				
				goIO.setTipo(IO.MSG_ERROR);
			}
			else {
				if(psComando.equals(EntidadDAO.CMD_COPIAR)) vsMensaje = "OKCOPIAR";
				else if(psComando.equals(EntidadDAO.CMD_COMANDO)) vsMensaje = "MSGCOMPLETADO";
				else if(psComando.equals(EntidadDAO.CMD_DELETE)) vsMensaje = "OKELIMINAR";
				else if(psComando.equals(EntidadDAO.CMD_INSERT)) vsMensaje = "OKGUARDAR";
				else if(psComando.equals(CMD_OPERACION)) vsMensaje = "MSGCOMPLETADO";
				else if(psComando.equals(EntidadDAO.CMD_UPDATE)) vsMensaje = "OKMODIFICAR";
				goIO.setTipo(IO.MSG_MENSAJE);
			}
			
			if(psComando.equals(CMD_NUEVO)){
				if(goIO.getTipo().length()==0) goIO.setTipo(IO.MSG_MENSAJE);
				vsMensaje = "MSGREGISTRONUEVO";
			}
			
			
			if(vsMensaje.length() == 0) vsMensaje = "ERRCOMANDO";
			
			goIO.setMensaje(ADMLibreria.fncsBiblioteca(vsMensaje));
		} catch (Exception poEXC) {
			goERR.prcERR(this.getClass(),"prcMensaje", poEXC, "CMD:" + psComando);
		}
	}
	//-----------------------------------------------------------------------------------------------------
	/**
	 * Metodo <i>prcMensaje</i> para cargar los mensajes de la pagina actual.
	 * 
	 * @param poERR		Clase de ERR para verificar si existe un error.
	 * @param psComando	Cadena con el comando para el mensaje.
	 */
	public void prcMensaje(ERR poERR, String psComando){ 
		try {
			prcMensaje(poERR.fncbERR(), psComando);
		}
		catch(Exception poEXC){ 
			goERR.prcERR(this.getClass(),"prcMensaje", poEXC, "CMD:" + psComando);
		}
	}
	//-----------------------------------------------------------------------------------------------------
	/**
	 * Metodo <i>prcMensaje</i> para cargar los mensajes de la pagina actual.<br>
	 * Lee el mensaje de la class ERR
	 * 
	 * @param psComando Cadena con el comando para el mensaje.
	 */
	public void prcMensaje(String psComando){ 
		prcMensaje(goERR, psComando);
	}
	//*****************************************************************************************************
	/**
	 * Metodo <i>fncbPermiso</i> para verificar si el usuario tiene el permiso para llegar hasta este modulo.
	 * 
	 * @param psAmd_Clave	Cadena con la clave del modulo a revisar.
	 * @return				
	 * <ul>
	 * 	<li><code>true</code> Si se ejecuto de manera correcta.</li>
	 * 	<li><code>false</code> En cualquier otro caso.</li>
	 * </ul>
	 */
	public boolean fncbPermiso(String psAmd_Clave) {
		boolean vbRetorno = false;
		String vsAmd_Clave = Comun.fncsNvl(psAmd_Clave,"","TU");

		try {
			vbRetorno = goIO.getVO().fncbModulo(vsAmd_Clave);
		}catch(Exception poEXC){
			goERR.prcERR(this.getClass(),"fncbPermiso",poEXC,"MDL:" + psAmd_Clave);
		}
		return vbRetorno;
	}
	//*****************************************************************************************************
	/**
	 * Metodo <i>prcOrdenInicializar</i> para la inicializacion de las funciones para ordenamientos.
	 */
	public void prcOrdenInicializar () {
		try {
			HTML.prcJS(goIO.getRequest(),goIO.getJWOut(),"js/Ordenamiento.js");
			Controles.prcControl(goIO.getJWOut(),"HIDDEN","cOrden",gsOrden);
		} catch(Exception poEXC) {
			goERR.prcERR(this.getClass(),"prcOrdenInicializar",poEXC);
		}
	}
	//-----------------------------------------------------------------------------------------------------
	/**
	 * Metodo <i>fncsOrdenColumna</i> para regresar un texto con liga para ordenar los datos del listado.
	 * 
	 * @param psID			Cadena con el ID. 
	 * @param psCadena		Cadena con el texto a presentar.
	 * @param psAtributos	Cadena con los atributos.
	 * @param psSimbolo		Cadena con el simbolo del ordenamiento.
	 * @return				Cadena con el codigo para ordenar los datos.
	 */
	public String fncsOrdenColumna(String psID,String psCadena,String psAtributos,String psSimbolo) {
		String vsAtributos = Comun.fncsNvl(psAtributos);
		String vsRetorno = "";
		
		try {			
			vsRetorno = "<a href=javascript:fjsOrden('" + psID + "')" + Comun.fncsIF(vsAtributos.length() > 0,
				" " + vsAtributos,"") + ">";
			vsRetorno += psCadena + Comun.fncsIF(psID.equals(gsOrden),psSimbolo,"");
			vsRetorno += "</a>";
		} catch (Exception poEXC) {
			goERR.prcERR(this.getClass(),"fncsOrdenColumna",poEXC,"ID:" + psID);
		}
		return vsRetorno;
	}
	//-----------------------------------------------------------------------------------------------------
	/**
	 * Metodo <i>fncsOrdenColumna</i> para regresar un texto con liga para ordenar los datos del listado.
	 * 
	 * @param psID			Cadena con el ID. 
	 * @param psCadena		Cadena con el texto a presentar.
	 * @param psAtributos	Cadena con los atributos.
	 * @return				Cadena con el codigo para ordenar los datos.
	 */
	public String fncsOrdenColumna(String psID,String psCadena,String psAtributos) {
		return fncsOrdenColumna(psID,psCadena,psAtributos,"&gt;&gt;");
	}
	//-----------------------------------------------------------------------------------------------------
	/**
	 * Metodo <i>prcOrdenColumna</i> para regresar un texto con liga para ordenar los datos del listado.
	 * 
	 * @param psID			Cadena con el ID. 
	 * @param psCadena		Cadena con el texto a presentar.
	 * @param psAtributos	Cadena con los atributos.
	 * @param psSimbolo		Cadena con el simbolo del ordenamiento.
	 */
	public void prcOrdenColumna(String psID,String psCadena,String psAtributos,String psSimbolo) {
		try {
			goIO.getJWOut().print(fncsOrdenColumna(psID,psCadena,psAtributos,psSimbolo));
		} catch(Exception poEXC) {
			goERR.prcERR(this.getClass(),"prcOrdenColumna",poEXC,"ID:" + psID);
		}
	}
	//-----------------------------------------------------------------------------------------------------
	/**
	 * Metodo <i>prcOrdenColumna</i> para regresar un texto con liga para ordenar los datos del listado.
	 * 
	 * @param psID			Cadena con el ID. 
	 * @param psCadena		Cadena con el texto a presentar.
	 * @param psAtributos	Cadena con los atributos.
	 */
	public void prcOrdenColumna(String psID,String psCadena,String psAtributos) {
		try {
			goIO.getJWOut().print(fncsOrdenColumna(psID,psCadena,psAtributos));
		} catch (Exception poEXC) {
			goERR.prcERR(this.getClass(),"prcOrdenColumna",poEXC,"ID:" + psID);
		}
	}
	//*****************************************************************************************************
}
//*********************************************************************************************************
