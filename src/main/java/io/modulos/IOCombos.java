package io.modulos;

import io.IO;
import io.menus.MenuVO;

import java.io.Serializable;

import util.Comun;
import util.arbol.Arbol;
import util.basesdatos.BDComun;

import web.controles.CombosVO;

/**
 * Objeto IO para los combos de los modulos.<br>
 * 
 */
public class IOCombos implements Serializable {
	
	//*****************************************************************************************************
	private static final long serialVersionUID = 1L;
	public static final String CMB_BASESDATOS = "BD";
	public static final String CMB_MENU = "MNS";
	//*****************************************************************************************************
	/**
	 * Metodo <i>prcCrear</i> para crear un combo en una forma.
	 * 
	 * @param poIO					Variable de entrada para la informacion de entrada-salida.
	 * @param psTipo				Cadena con el tipo.
	 * @param psNombre				Cadena con el nombre del campo.
	 * @param psValor				Cadena con el valor seleccionado.
	 * @param psAtributos			Cadena con los atributos.
	 * @param psParametros			Cadena con los parametros.
	 */
	public static void prcCrear(IO poIO,String psTipo,String psNombre,String psValor,String psAtributos,String psParametros){
		String vsTipo = Comun.fncsNvl(psTipo,"","UT");
		String vsAtributos = Comun.fncsNvl(psAtributos);
		String vaOpciones[] = null;
		Arbol voArbol = null;
		CombosVO voComboVO = null;
		MenuVO voMenuVO = null;

		try {
			// Para base de datos
			if(vsTipo.equals(IOCombos.CMB_BASESDATOS)) { vaOpciones = BDComun.BD_BASESDATOS; }
			
			// Para el menu general
			else if(vsTipo.equals(IOCombos.CMB_MENU)){
				voArbol = new Arbol(poIO.getERR());
				voComboVO = new CombosVO("","Menú","");
				voArbol.prcAgregar("MNU","",true,true,true,voComboVO);
				poIO.getVO().getMenu().prcInicio();
				while(poIO.getVO().getMenu().fncbSiguiente()){
					voMenuVO = (MenuVO) poIO.getVO().getMenu().getNodo().getObjeto();
					voComboVO = new CombosVO();
					voComboVO.setClave(voMenuVO.getClave());
					voComboVO.setTitulo(voMenuVO.getEtiqueta());
					voComboVO.setValor(voMenuVO.getAccion());
					voArbol.prcAgregar(voComboVO.getClave(),poIO.getVO().getMenu().getNodo().getIDPadre(),true,true,true,voComboVO);
				}
				vsAtributos += " onchange=eval(this.value)";
			}
			
			// Crear error
			else web.controles.Combos.prcERR(poIO.getJWOut(), poIO.getERR(), IOCombos.class, "prcCrear", psNombre, psTipo);

			// Crear arreglo
			if(vaOpciones != null){
				web.controles.Combos.prcCrear(poIO.getJWOut(),vaOpciones,psNombre,psValor,psAtributos,psParametros);
			}
			
			// Crear arbol
			else if(voArbol != null){
				web.controles.Combos.prcCrear(poIO.getJWOut(),voArbol,psNombre,psValor, vsAtributos, psParametros);
			} 
		} catch(Exception poEXC){
			poIO. getERR().prcERR(IOCombos.class,"prcCrear", poEXC);
		}
	}
	//-----------------------------------------------------------------------------------------------------
	/**
	 * Metodo <i>prcCrear</i> para crear un combo en una forma.
	 * 
	 * @param poIO					Variable de entrada para la informacion de entrada-salida.
	 * @param psTipo				Cadena con el tipo.
	 * @param psNombre				Cadena con el nombre del campo.
	 * @param psValor				Cadena con el valor seleccionado.
	 * @param psAtributos			Cadena con los atributos.
	 */
	public static void prcCrear(IO poIO,String psTipo,String psNombre,String psValor,String psAtributos){
		prcCrear(poIO,psTipo,psNombre,psValor,psAtributos,"");
	}
	//-----------------------------------------------------------------------------------------------------
	/**
	 * Metodo <i>prcCrear</i> para crear un combo en una forma.
	 * 
	 * @param poIO					Variable de entrada para la informacion de entrada-salida.
	 * @param psTipo				Cadena con el tipo.
	 * @param psNombre				Cadena con el nombre del campo.
	 * @param psValor				Cadena con el valor seleccionado.
	 */
	public static void prcCrear(IO poIO,String psTipo,String psNombre,String psValor){
		prcCrear(poIO,psTipo,psNombre,psValor,"","");
	}
	//-----------------------------------------------------------------------------------------------------
	/**
	 * Metodo <i>prcCrear</i> para crear un combo en una forma.
	 * 
	 * @param poIO					Variable de entrada para la informacion de entrada-salida.
	 * @param psTipo				Cadena con el tipo.
	 * @param psNombre				Cadena con el nombre del campo.
	 */
	public static void prcCrear(IO poIO,String psTipo,String psNombre){
		prcCrear(poIO,psTipo,psNombre,"","","");
	}
	//*****************************************************************************************************
}
//*********************************************************************************************************
