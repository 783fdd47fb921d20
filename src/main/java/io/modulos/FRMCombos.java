/*
 * Handles the post of the hidden form that CombosDinamicos.prcHTML writes. The constructor copies
 * its nine request parameters into the fields, which are the only state the other methods share,
 * so prcInicializar works only after construction. prcInicializar loads the class named by cCombo
 * by reflection and calls its prcCrear to write a combo. It then writes an onload script that
 * copies that combo's options into the parent page's control and finally sends this frame to
 * another page. prcFinalizar writes an alert page when the IO's error object reports an error.
 */
package io.modulos;

import adm.ADMLibreria;

import io.IO;
import io.IOLibreria;

import java.io.Serializable;
import java.lang.reflect.Method;

import util.Cadenas;
import util.errores.ERRArchivo;

import web.WEBComun;
import web.controles.HTML;

/**
 * <b><i>Controles dinamicos de Combos</i></b>
 * <br>
 * <br><b>Clase:</b> (FRMCombos)
 * <br>
 * <br><b>Description:</b> Es un puente para ejecutar el Metodo para crear los controles dinamicos de Combos
 */
public class FRMCombos extends Modulo implements Serializable
{
  private static final long serialVersionUID = 1L;

  //Registro de Parametros enviados por WEB
  private String gsCombo="";
  private String gsTipo="";
  private String gsControl="";
  private String gsValor="";
  private String gsAtributos="";
  private String gsParametros="";
  private String gsJavaScript="";
  private String gsLimpiar="";
  private String gsAlerta="";

  /**
   * <br>
   * <br><b>Constructor:</b>
   * <br>&nbsp;&nbsp;&nbsp;(1)poIO de tipo IO
   */
  public FRMCombos(IO poIO)
  {
    super(poIO);

    //Cargar Parametros
    prcParametrosCargar();

    //Procesar Opciones
    prcAcciones();
  }

  public void prcParametrosCargar()
  {
    try
    {
      gsCombo=WEBComun.fncsParametro(goIO.getRequest(),"cCombo");
      gsTipo=WEBComun.fncsParametro(goIO.getRequest(),"cTipo");
      gsControl=WEBComun.fncsParametro(goIO.getRequest(),"cControl");
      gsValor=WEBComun.fncsParametro(goIO.getRequest(),"cValor","","N");
      gsAtributos=WEBComun.fncsParametro(goIO.getRequest(),"cAtributos");
      gsParametros=WEBComun.fncsParametro(goIO.getRequest(),"cParametros");
      gsJavaScript=WEBComun.fncsParametro(goIO.getRequest(),"cJavaScript");
      // The default is "N", and later code only tests for an exact "S", so any other value turns
      // clearing off; cAlerta works the same way.
      gsLimpiar=WEBComun.fncsParametro(goIO.getRequest(),"cLimpiar","N","TU");
      gsAlerta=WEBComun.fncsParametro(goIO.getRequest(),"cAlerta","N","TU");
    }
    catch(Exception poEXC)
    {
      goERR.prcERR(this.getClass(),"prcParametrosCargar",poEXC);
    }
  }

  public void prcAcciones()
  {
  }

  public void prcInicializar()
  {
    Class voClase=null;
    Class[] voParametros=null;
    Object[] voValores=null;
    Object voResultado=null;
    Method voMetodo=null;

    try
    {
      // The combo is created first: the onload script runs where it stands and reads its options
      voClase=Class.forName(gsCombo);
      voParametros=new Class[6];
      voParametros[0]=IO.class;
      voParametros[1]=String.class;
      voParametros[2]=String.class;
      voParametros[3]=String.class;
      voParametros[4]=String.class;
      voParametros[5]=String.class;
      // getMethod finds only a public prcCrear that takes exactly an IO and five Strings. invoke
      // passes the Class object as the receiver, which works only if prcCrear is static. A missing
      // class or method goes to the catch block, and then no script is written.
      voMetodo=voClase.getMethod("prcCrear",voParametros);
      voValores=new Object[voParametros.length];
      voValores[0]=goIO;
      voValores[1]=gsTipo;
      // The name is fixed because the onload script reads the options from gjsFRM.cCombo.
      voValores[2]="cCombo";
      voValores[3]=gsValor;
      voValores[4]=gsAtributos;
      voValores[5]=gsParametros;
      voResultado=voMetodo.invoke(voClase,voValores);
      if (voResultado!=null) System.out.println("Resultado:"+voResultado.toString());

      HTML.prcJSAbrir(goIO.getJWOut(),"for=window event=onload");
      if (gsLimpiar.equals("S")) goIO.getJWOut().println("parent.fjsCMBLimpiar('"+gsControl+"')");
      goIO.getJWOut().println("var gjsI=0 //Auxiliar");
      // Each option's text and then its value go to the parent's fjsCMBCargar, in option order.
      goIO.getJWOut().println("for (gjsI=0; gjsI<gjsFRM.cCombo.length; gjsI++) parent.fjsCMBCargar('"+gsControl+"',gjsFRM.cCombo.options[gjsI].text,gjsFRM.cCombo.options[gjsI].value)");
      if (gsAlerta.equals("S"))
      {
        goIO.getJWOut().println("if (gjsFRM.length==0) alert('"+ADMLibreria.fncsBiblioteca("MSGNOINFORMACION")+"')");
        goIO.getJWOut().println("else alert('"+ADMLibreria.fncsBiblioteca("MSGCOMPLETADO")+"')");
      }
      if (gsJavaScript.length()>0) goIO.getJWOut().println("parent."+gsJavaScript);
      // This runs after the options are copied, so the default value can be selected among them.
      if (gsValor.length()>0) goIO.getJWOut().println("parent.fjsCTRAsignar(parent."+gsControl+",'"+gsValor+"')");
      // Once the script has run, the frame loads the FRMCLEAR page, with this IO's key as the
      // CTRIO parameter.
      goIO.getJWOut().println("self.location.href='"+WEBComun.fncsURL(goIO.getRequest(),IOLibreria.fncsBiblioteca("FRMCLEAR"))+"?"+IOLibreria.fncsBiblioteca("CTRIO")+"="+goIO.getKEY()+"'");
      HTML.prcJSCerrar(goIO.getJWOut());
    }
    catch(Exception poEXC)
    {
      goERR.prcERR(this.getClass(),"prcInicializar",poEXC);
    }
  }

  public void prcFinalizar()
  {
    try
    {
      // The null check comes first so that getVO is never called on a missing error object.
      if ((goIO.getERR()!=null)&&(goIO.getERR().getVO().fncbERR()))
      {
        HTML.prcInicio(goIO.getJWOut(),"Combos Dinamicos");
        HTML.prcJSAbrir(goIO.getJWOut());
          // Single quotes become spaces so the message cannot end the JavaScript string early. The
          // "\\n" separator reaches the script as the two characters backslash and n, which the
          // alert shows as line breaks.
          goIO.getJWOut().println("alert('ERROR FRMCombos:"+Cadenas.fncsReemplazar(ERRArchivo.fncsERR(goIO.getERR().getVO().getNombre(),goIO.getERR().getVO().getArchivo(),goIO.getERR().getVO().getClase(),goIO.getERR().getVO().getProceso(),goIO.getERR().getVO().getError(),goIO.getERR().getVO().getDetalle(),goIO.getERR().getVO().getAdicional(),"\\n"),"'"," ")+"')");
        HTML.prcJSCerrar(goIO.getJWOut());
        HTML.prcFin(goIO.getJWOut());
      }
    }
    catch(Exception poEXC)
    {
      goERR.prcERR(this.getClass(),"prcFinalizar",poEXC);
    }
  }
}
