package io.modulos;

import io.IO;

import java.io.File;
import java.io.RandomAccessFile;
import java.io.Serializable;

import util.Cadenas;
import util.Comun;
import util.basesdatos.BaseDatos;

import web.WEBComun;

/**
 * Objeto IO para el modulo <b>FRMSQLWeb</b>.<br>
 * 
 */
public class FRMSQLWeb extends Modulo implements Serializable {
	
	//*****************************************************************************************************
	private static final long serialVersionUID = 1L;
	public static final String VERSION = "1.2";			// Version actual del objeto
	//-----------------------------------------------------------------------------------------------------
	private String gsComandos = "";
	//-----------------------------------------------------------------------------------------------------
	private String gsSQL = "";
	private boolean gbSelect = false;
	//-----------------------------------------------------------------------------------------------------
	/**
	 * Obtiene el valor de <code>gsComandos</code>
	 * @return the sComandos
	 */
	public String getComandos() { return this.gsComandos; }
	/**
	 * Obtiene el valor de <code>gsSQL</code>
	 * @return the sSQL
	 */
	public String getSQL() { return this.gsSQL; }
	/**
	 * Obtiene el valor de <code>gbSelect</code>
	 * @return the bSelect
	 */
	public boolean getSelect() { return this.gbSelect; }
	//*****************************************************************************************************
	/**
	 * Constructor de <b>FRMSQLWeb</b>
	 * 
	 * @param poIO		Variable de entrada para la informacion de entrada-salida.
	 */
	public FRMSQLWeb(IO poIO) { 
		super(poIO);
		prcParametrosCargar();
		prcAcciones();
	}
	//*****************************************************************************************************
	/**
	 * Metodo <i>prcParametrosCargar</i> para cargar las variables de entrada.
	 */
	public void prcParametrosCargar() {
		try {
			if(goIO.getVO().getModulo().getAmd_Nombre().length() == 0) goIO.getVO().getModulo().setAmd_Nombre("SQLWeb");
			goIO.getVO().setTitulo(goIO.getVO().getModulo().fncsNombre() + " v" + VERSION);
			gsComandos	= WEBComun.fncsParametro(goIO.getRequest(),"cComandos");
			gsAccion	= WEBComun.fncsParametro(goIO.getRequest(),"cAccion");
		} catch (Exception poEXC){
			goERR.prcERR(this.getClass(), "prcParametrosCargar", poEXC);
		}
	}
	//-----------------------------------------------------------------------------------------------------
	/**
	 * <b>prcAcciones</b><br>
	 * Metodo para ejecutar las acciones basadas en los valores de entrada.
	 */
	public void prcAcciones() {		
		File voFile = null;
		RandomAccessFile voRAF = null;
		String vsArchivo = "";
		String vsAux = "";		
		String vaSQL[] = null;
		int viAux = 0;

		try {
			// Parametros para la pagina
			if(gsAccion.equals("E")){ goIO.getVO().getModulo().setAmd_PRM_Body("onload=parent.fjsTimerOFF()"); }
			else { goIO.getVO().getModulo().setAmd_PRM_Body("onload=fjsOnLoad() onkeypress=fjsOnKeyPress()"); }
			
			// Nombre del archivo que contendrá el SQL
			vsArchivo = "SQLWeb" + 
				Cadenas.fncsReemplazar(Cadenas.fncsReemplazar(goIO.getRequest().getRemoteAddr(),".",""),":","") 
				+ ".sql";
			
			// Ejecucion de comandos SQL
			if(gsAccion.equals("E")){
				vsAux = Comun.fncsNvl(gsComandos);
				if(vsAux.length() > 0){
					vaSQL = vsAux.split("\n");
					for(viAux=0; viAux<vaSQL.length; viAux++){
						vsAux = Comun.fncsNvl(vaSQL[viAux],"","TU");
						if(viAux==0 && vsAux.startsWith("SELECT")) gbSelect = true;
						if(Comun.fncsNvl(vaSQL[viAux]).length() > 0){ 
							gsSQL += Comun.fncsIF(vaSQL[viAux].startsWith("//"),"",vaSQL[viAux] + "\n"); 
						}
						else viAux = vaSQL.length;
					}
				}
				return;
			}
			
			// Guardar comandos en archivo
			else if(gsAccion.equals("G")){
				vsAux = Comun.fncsNvl(gsComandos);
				if(vsAux.length() > 0){
					try{
						voFile = new File(vsArchivo);
						if(voFile.exists()) voFile.delete();
						voRAF = new RandomAccessFile(vsArchivo,"rw");
						voRAF.seek(voRAF.length());
						voRAF.writeBytes(gsComandos);
						goIO.getERR().setMensaje("Panel SQL guardado correctamente");
					}
					catch(Exception poEXC){ goIO.getERR().prcERR(this.getClass(),"prcAcciones",poEXC,"ERROR al guardar el panel SQL"); goIO.getERR().setMensaje("ERROR al guardar el panel SQL"); }
					try{ if(voRAF != null) voRAF.close(); }catch(Exception poEXC){};
				}
			}
			
			// Cargar comandos desde archivo
			else if(gsAccion.equals("C")){
				try{
					gsComandos = "";
					voRAF = new RandomAccessFile(vsArchivo,"rw");
					while((vsAux=voRAF.readLine()) != null){ gsComandos += vsAux + "\n"; }
					goIO.getERR().setMensaje("Panel SQL cargado correctamente");
				}
				catch(Exception poEXC){ goIO.getERR().prcERR(this.getClass(),"prcAcciones",poEXC,"ERROR al cargar el panel SQL"); goIO.getERR().setMensaje("ERROR al cargar el panel SQL"); }
				try{ if(voRAF != null) voRAF.close(); }catch(Exception poEXC){};
			}
		} catch(Exception poEXC){
			goERR.prcERR(this.getClass(),"prcAcciones",poEXC);
		}
	}
	//*****************************************************************************************************
	/**
	 * <b>fncbListadoAbrir</b><br>
	 * Metodo para abrir el listado de registros.
	 * 
	 * @return	<code>true</code> Si todo fue ejecutado correctamente<br>
	 * 			<code>false</code> En cualquier otro caso
	 */
	public boolean fncbListadoAbrir() {
		boolean vbRetorno = false;
		try {
			goIO.getConexiones().getBD().gsSQL = "select Crg_Clave";
			goIO.getConexiones().getBD().gsSQL += ",Crg_Nombre";
			goIO.getConexiones().getBD().gsSQL += " from Ctg_Regiones";
			goIO.getConexiones().getBD().gsSQL += " order by 2";
			goIO.getConexiones().getBD().prcSQLAbrir();
			vbRetorno = true;
		} catch(Exception poEXC){
			goERR.prcERR(this.getClass(),"fncbListadoAbrir",poEXC);
		}
		return vbRetorno;
	}
	//-----------------------------------------------------------------------------------------------------
	/**
	 * <b>fncbListadoSiguiente</b><br>
	 * Metodo para obtener el siguiente registro.
	 * 
	 * @return	<code>true</code> Si todo fue ejecutado correctamente<br>
	 * 			<code>false</code> En cualquier otro caso
	 */
	public boolean fncbListadoSiguiente() {
		boolean vbRetorno = false;
		try {
			vbRetorno = goIO.getConexiones().getBD().fncbSQLSiguiente();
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
	 * @return	Cadena con el valor del campo.
	 */
	public String fncsListadoValor(String psCampo) {
		String vsRetorno = "";		
		try {
			vsRetorno = goIO.getConexiones().getBD().fncsSQLValor(psCampo);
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
			goIO.getConexiones().getBD().prcSQLCerrar();
		} catch(Exception poEXC){
			goERR.prcERR(this.getClass(),"prcListadoCerrar",poEXC);
		}
	}
	//*****************************************************************************************************
}
//*********************************************************************************************************
