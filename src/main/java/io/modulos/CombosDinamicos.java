package io.modulos;

import io.IOLibreria;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

import util.Comun;
import util.errores.ERRProceso;

import web.WEBComun;
import web.WEBModulo;
import web.controles.Controles;
import web.controles.HTML;
import web.errores.WEBERRProceso;

/**
 * <b><i>Comandos JavaScript para crear controles dinamicamente de forma automatica</i></b>
 */
public class CombosDinamicos implements Serializable
{
  private static final long serialVersionUID = 1;

//******************************************************************************
// fncsJSMetodo
//******************************************************************************
  /**
   * <br><b>Entrada:</b>
   * <br>&nbsp;&nbsp;&nbsp;(1)poCombo de tipo Class
   * <br>&nbsp;&nbsp;&nbsp;(2)psTipo de tipo String
   * <br>&nbsp;&nbsp;&nbsp;(3)psControl de tipo String
   * <br>&nbsp;&nbsp;&nbsp;(4)psValor de tipo String
   * <br>&nbsp;&nbsp;&nbsp;(5)psAtributos de tipo String
   * <br>&nbsp;&nbsp;&nbsp;(6)psParametros de tipo String
   * <br>&nbsp;&nbsp;&nbsp;(7)psJavaScript de tipo String
   * <br>&nbsp;&nbsp;&nbsp;(8)pbLimpiar de tipo boolean
   * <br>&nbsp;&nbsp;&nbsp;(9)pbAlerta de tipo boolean
   * <br><b>Salida:</b>
   * <br>&nbsp;&nbsp;&nbsp;(1)vsRetorno de tipo String
   * <br>
   * <br><b>Description:</b> Forma del metodo de crear un control de combos dinamicos
   * @param poCombo Nombre de la clase que genera los datos del combo
   * @param psTipo INT=Entero, LNG=Largo, FLT=Flotante, STR=String, DTE=Fecha
   * @param psControl Nombre del control dinamico para crear el JavaScript dinamico
   * @param psValor Llave primaria del control que se selecciona en default
   * @param psAtributos "border:0" EJ:Combo.options
   * @param psParametros VIA ::: Entre cada uno
   * @param psJavaScript JavaScript a ejecutar despues de crear el control
   * @param pbLimpiar S=Borrar compo del control previamente cargado
   * @param pbAlerta S=Mostrar mensaje de cargado
   * @return vsRetorno
   */
  public static String fncsJSMetodo(Class poCombo, String psTipo, String psControl, String psValor, String psAtributos, String psParametros, String psJavaScript, boolean pbLimpiar, boolean pbAlerta)
  {
    String vsRetorno="";

    try
    {
      vsRetorno=vsRetorno+"fjsComboCargar(";
      vsRetorno=vsRetorno+"'"+poCombo.getName()+"'";
      vsRetorno=vsRetorno+",'"+psTipo+"'";
      vsRetorno=vsRetorno+",'"+psControl+"'";
      vsRetorno=vsRetorno+",'"+psValor+"'";
      vsRetorno=vsRetorno+",'"+psAtributos+"'";
      vsRetorno=vsRetorno+",'"+psParametros+"'";
      vsRetorno=vsRetorno+",'"+psJavaScript+"'";
      vsRetorno=vsRetorno+",'"+Comun.fncsIF(pbLimpiar,"S","N")+"'";
      vsRetorno=vsRetorno+",'"+Comun.fncsIF(pbAlerta,"S","N")+"'";
      vsRetorno=vsRetorno+")";
    }
    catch(Exception poEXC)
    {
      ERRProceso.prcERR(CombosDinamicos.class,"fncsJSMetodo",poEXC);
    }

    return vsRetorno;
  }

  public static String fncsJSMetodo(Class poCombo, String psTipo, String psControl, String psValor, String psAtributos, String psParametros, String psJavaScript, boolean pbLimpiar)
  { return fncsJSMetodo(poCombo,psTipo,psControl,psValor,psAtributos,psParametros,psJavaScript,pbLimpiar,false); }

  public static String fncsJSMetodo(Class poCombo, String psTipo, String psControl, String psValor, String psAtributos, String psParametros, String psJavaScript)
  { return fncsJSMetodo(poCombo,psTipo,psControl,psValor,psAtributos,psParametros,psJavaScript,true); }

  public static String fncsJSMetodo(Class poCombo, String psTipo, String psControl, String psValor, String psAtributos, String psParametros)
  { return fncsJSMetodo(poCombo,psTipo,psControl,psValor,psAtributos,psParametros,""); }

  public static String fncsJSMetodo(Class poCombo, String psTipo, String psControl, String psValor, String psAtributos)
  { return fncsJSMetodo(poCombo,psTipo,psControl,psValor,psAtributos,"",""); }

  public static String fncsJSMetodo(Class poCombo, String psTipo, String psControl, String psValor)
  { return fncsJSMetodo(poCombo,psTipo,psControl,psValor,"","",""); }

  public static String fncsJSMetodo(Class poCombo, String psTipo, String psControl)
  { return fncsJSMetodo(poCombo,psTipo,psControl,"","","",""); }

//******************************************************************************
// prcJSMetodo
//******************************************************************************
  /**
   * <br><b>Entrada:</b>
   * <br>&nbsp;&nbsp;&nbsp;(1)poOut de tipo JspWriter
   * <br>&nbsp;&nbsp;&nbsp;(2)poCombo de tipo Class
   * <br>&nbsp;&nbsp;&nbsp;(3)psTipo de tipo String
   * <br>&nbsp;&nbsp;&nbsp;(4)psControl de tipo String
   * <br>&nbsp;&nbsp;&nbsp;(5)psValor de tipo String
   * <br>&nbsp;&nbsp;&nbsp;(6)psAtributos de tipo String
   * <br>&nbsp;&nbsp;&nbsp;(7)psParametros de tipo String
   * <br>&nbsp;&nbsp;&nbsp;(8)psJavaScript de tipo String
   * <br>&nbsp;&nbsp;&nbsp;(9)pbLimpiar de tipo boolean
   * <br>&nbsp;&nbsp;&nbsp;(10)pbAlerta de tipo boolean
   * <br>
   * <br><b>Description:</b> Metodo para generar el JavaScript para crear un control de combos dinamicos
   * @param poOut Objeto de Salida que envia los elementos HTML al Web Browser
   * @param poCombo Nombre de la clase que genera los datos del combo
   * @param psTipo INT=Entero, LNG=Largo, FLT=Flotante, STR=String, DTE=Fecha
   * @param psControl Nombre del control dinamico para crear el JavaScript dinamico
   * @param psValor Llave primaria del control que se selecciona en default
   * @param psAtributos "border:0" EJ:Combo.options[?].style
   * @param psParametros VIA ::: Entre cada uno
   * @param psJavaScript JavaScript a ejecutar despues de crear el control
   * @param pbLimpiar S=Borrar compo del control previamente cargado
   * @param pbAlerta S=Mostrar mensaje de cargado
   */
  public static void prcJSMetodo(JspWriter poOut, Class poCombo, String psTipo, String psControl, String psValor, String psAtributos, String psParametros, String psJavaScript, boolean pbLimpiar, boolean pbAlerta)
  {
    try
    {
      poOut.print(fncsJSMetodo(poCombo,psTipo,psControl,psValor,psAtributos,psParametros,psJavaScript,pbLimpiar,pbAlerta));
    }
    catch(Exception poEXC)
    {
      ERRProceso.prcERR(CombosDinamicos.class,"prcJSMetodo",poEXC);
    }
  }

  public static void prcJSMetodo(JspWriter poOut, Class poCombo, String psTipo, String psControl, String psValor, String psAtributos, String psParametros, String psJavaScript, boolean pbLimpiar)
  { prcJSMetodo(poOut,poCombo,psTipo,psControl,psValor,psAtributos,psParametros,psJavaScript,pbLimpiar,false); }

  public static void prcJSMetodo(JspWriter poOut, Class poCombo, String psTipo, String psControl, String psValor, String psAtributos, String psParametros, String psJavaScript)
  { prcJSMetodo(poOut,poCombo,psTipo,psControl,psValor,psAtributos,psParametros,psJavaScript,true); }

  public static void prcJSMetodo(JspWriter poOut, Class poCombo, String psTipo, String psControl, String psValor, String psAtributos, String psParametros)
  { prcJSMetodo(poOut,poCombo,psTipo,psControl,psValor,psAtributos,psParametros,""); }

  public static void prcJSMetodo(JspWriter poOut, Class poCombo, String psTipo, String psControl, String psValor, String psAtributos)
  { prcJSMetodo(poOut,poCombo,psTipo,psControl,psValor,psAtributos,"",""); }

  public static void prcJSMetodo(JspWriter poOut, Class poCombo, String psTipo, String psControl, String psValor)
  { prcJSMetodo(poOut,poCombo,psTipo,psControl,psValor,"","",""); }

  public static void prcJSMetodo(JspWriter poOut, Class poCombo, String psTipo, String psControl)
  { prcJSMetodo(poOut,poCombo,psTipo,psControl,"","","",""); }

//******************************************************************************
// prcHTML
//******************************************************************************
  /**
   * <br><b>Entrada:</b>
   * <br>&nbsp;&nbsp;&nbsp;(1)poRequest de tipo HttpServletRequest
   * <br>&nbsp;&nbsp;&nbsp;(2)poWebModulo de tipo WEBModulo
   * <br>&nbsp;&nbsp;&nbsp;(3)psTarget de tipo String
   * <br>
   * <br><b>Description:</b> Metodo para generar el HTML del Frame de dibujar los controles dinamicos
   * @param poRequest Peticion web
   * @param poWebModulo objeto del web modulo
   * @param psTarget Frame con el modulo HTML
   */
  public static void prcHTML(HttpServletRequest poRequest, WEBModulo poWebModulo, String psTarget)
  {
    try
    {
      HTML.prcJS(poRequest,poWebModulo.getJWOut(),"js/Combos.js");
      poWebModulo.prcFormaAbrir("frmCombos",WEBComun.fncsURL(poRequest,IOLibreria.fncsBiblioteca("FRMCOMBOS")),psTarget);

      Controles.prcControl(poWebModulo.getJWOut(),"HIDDEN","cCombo");
      Controles.prcControl(poWebModulo.getJWOut(),"HIDDEN","cTipo");
      Controles.prcControl(poWebModulo.getJWOut(),"HIDDEN","cControl");
      Controles.prcControl(poWebModulo.getJWOut(),"HIDDEN","cValor");
      Controles.prcControl(poWebModulo.getJWOut(),"HIDDEN","cAtributos");
      Controles.prcControl(poWebModulo.getJWOut(),"HIDDEN","cParametros");
      Controles.prcControl(poWebModulo.getJWOut(),"HIDDEN","cJavaScript");
      Controles.prcControl(poWebModulo.getJWOut(),"HIDDEN","cLimpiar");
      Controles.prcControl(poWebModulo.getJWOut(),"HIDDEN","cAlerta");

      poWebModulo.prcFormaCerrar();
    }
    catch(Exception poEXC)
    {
      WEBERRProceso.prcERR(poWebModulo.getJWOut(),CombosDinamicos.class,"prcHTML",poEXC);
    }
  }

  public static void prcHTML(HttpServletRequest poRequest, WEBModulo poWebModulo)
  { prcHTML(poRequest,poWebModulo,""); }

  public static void prcHTML(HttpServletRequest poRequest, JspWriter poOut, String psTarget)
  {
    WEBModulo voWEB=null;

    try
    {
      voWEB=new WEBModulo(poOut);
      prcHTML(poRequest,voWEB,psTarget);
    }
    catch(Exception poEXC)
    {
      WEBERRProceso.prcERR(poOut,CombosDinamicos.class,"prcHTML",poEXC);
    }
  }

  public static void prcHTML(HttpServletRequest poRequest, JspWriter poOut)
  { prcHTML(poRequest,poOut,""); }
}
