package io;

import java.io.Serializable;

import util.Cadenas;
import util.Comun;
import util.LibreriaObjeto;

/**
 * Librería con rutinas generales usadas por el componente.
 */
public class IOLibreria
extends LibreriaObjeto
implements Serializable
{
   private static final long serialVersionUID = 1L;
   public static final String SYS_PROGRAMADOR = "Juan Carlos Perez Lopez jcperez@correo.example";
   public static final String SYS_VERSION = "iO v4.7";
   public static final String BBL_CMBADICIONAL = "CMBADICIONAL";
   public static final String BBL_CMBVACIO = "CMBVACIO";
   public static final String BBL_CTRIO = "CTRIO";
   public static final String BBL_CTRMODULO = "CTRMODULO";
   public static final String BBL_ERRMDLACCESO = "ERRMDLACCESO";
   public static final String BBL_ERRMDLACCESODTL = "ERRMDLACCESODTL";
   public static final String BBL_ERRMDLCFG = "ERRMDLCFG";
   public static final String BBL_ERRMDLCFGDTL = "ERRMDLCFGDTL";
   public static final String BBL_ERRMDLINICIO = "ERRMDLINICIO";
   public static final String BBL_ERRMDLOBJ = "ERRMDLOBJ";
   public static final String BBL_ERRMDLOUT = "ERRMDLOUT";
   public static final String BBL_FRMCLEAR = "FRMCLEAR";
   public static final String BBL_FRMCOMBOS = "FRMCOMBOS";
   public static final String BBL_FRMIMAGEN = "FRMIMAGEN";
   public static final String BBL_FRMMENSAJE = "FRMMENSAJE";
   public static final String BBL_FRMOBJTRASH = "FRMOBJTRASH";
   public static final String BBL_FRMTIMER = "FRMTIMER";
   public static final String BBL_SQLWEBEJECUTAR = "SQLWEBEJECUTAR";
   public static final String BBL_SQLWEBEJECUCIONOK = "SQLWEBEJECUCIONOK";
   public static final String BBL_SQLWEBPRGCARGAR = "SQLWEBPRGCARGAR";
   public static final String BBL_SQLWEBPRGGUARDAR = "SQLWEBPRGGUARDAR";
   public static final String BBL_SQLWEBPRGLIMPIAR = "SQLWEBPRGLIMPIAR";
   public static final String BBL_VRBS = "VRBS";
   public static final String BBL_VRBN = "VRBN";
   /**
    * Every form path key joined with "||", in declaration order. Adding a new FRM key to
    * fncsBiblioteca does not add it here.
    */
   public static final String FRM_OFFLINE = BBL_FRMCLEAR + "||" + BBL_FRMCOMBOS + "||" + BBL_FRMIMAGEN + "||" + BBL_FRMMENSAJE + "||" + BBL_FRMOBJTRASH + "||" + BBL_FRMTIMER;
/**
 * Obtiene las etiquetas de textos del componente
 * @param psTipo <b>STRING</b> Tipo de la etiqueta que será
 * obtenida, valores posibles:
 *
 * <ul>
 * <li><b>CMBADICIONAL</b></li>
 * <li><b>CMBVACIO</b></li>
 * <li><b>CTRIO</b></li>
 * <li><b>CTRMODULO</b></li>
 * <li><b>ERRMDLACCESO</b></li>
 * <li><b>ERRMDLACCESODTL</b></li>
 * <li><b>ERRMDLCFG</b></li>
 * <li><b>ERRMDLCFGDTL</b></li>
 * <li><b>ERRMDLINICIO</b></li>
 * <li><b>ERRMDLOBJ</b></li>
 * <li><b>ERRMDLOUT</b></li>
 * <li><b>FRMCLEAR</b></li>
 * <li><b>FRMCOMBOS</b></li>
 * <li><b>FRMIMAGEN</b></li>
 * <li><b>FRMMENSAJE</b></li>
 * <li><b>FRMOBJTRASH</b></li>
 * <li><b>FRMTIMER</b></li>
 * <li><b>SQLWEBEJECUTAR</b></li>
 * <li><b>SQLWEBEJECUCIONOK</b></li>
 * <li><b>SQLWEBPRGCARGAR</b></li>
 * <li><b>SQLWEBPRGGUARDAR</b></li>
 * <li><b>SQLWEBPRGLIMPIAR</b></li>
 * <li><b>VRBS</b></li>
 * <li><b>VRBN</b></li>
 * </ul>
 *
 * @param psOpcion <b>STRING</b> Dato adicional usado cuando la
 * etiqueta es genérica y requiere valores de un criterio.
 *
 * @return <b>STRING</b> Valor de la etiqueta
 */
   public static String fncsBiblioteca(String psTipo, String psOpcion)
   {  String vsTipo, vsOpcion, vsRetorno;

      // Adecua los datos de entrada
      vsTipo = Comun.fncsNvl(psTipo,"","TU");
      // The option is used only by SQLWEBEJECUCIONOK. Every other key ignores it.
      vsOpcion = Comun.fncsNvl(psOpcion);
      vsRetorno = "";

      // Any exception in the lookup is caught below, so the method returns a value instead of
      // throwing.
      try
      {  // Obtiene etiqueta/mensaje
         // The key is matched first by prefix, then by exact name. A key with a known prefix but
         // an unknown name leaves vsRetorno empty and falls through to the check below. For
         // SQLWEBEJECUCIONOK, option "1" gives "Ejecución completada 1 registro afectado", "3"
         // gives "Ejecución completada 3 registros afectados", and an empty option gives only
         // "Ejecución completada".
         if (vsTipo.startsWith("CMB"))
         {  if (vsTipo.equals(BBL_CMBADICIONAL)) vsRetorno = "> >";
            else if (vsTipo.equals(BBL_CMBVACIO)) vsRetorno = Cadenas.fncsDuplicar("&nbsp;",102);
         }
         else if (vsTipo.startsWith("CTR"))
         {  if (vsTipo.equals(BBL_CTRIO)) vsRetorno = "cIO";
            else if (vsTipo.equals(BBL_CTRMODULO)) vsRetorno = "cIOMODULO";
         }
         else if (vsTipo.startsWith("ERR"))
         {  if (vsTipo.equals(BBL_ERRMDLACCESO)) vsRetorno = "Error al intentar accesar al módulo";
            else if (vsTipo.equals(BBL_ERRMDLACCESODTL)) vsRetorno = "Esta tratando de accesar a un módulo al que no tiene permisos, se encuentra bloqueado o no esta registrado en la base de datos";
            else if (vsTipo.equals(BBL_ERRMDLCFG)) vsRetorno = "Error en la configuración del módulo";
            else if (vsTipo.equals(BBL_ERRMDLCFGDTL)) vsRetorno = "El módulo esta configurado como un frame y se esta usando un estilo invalido";
            else if (vsTipo.equals(BBL_ERRMDLINICIO)) vsRetorno = "Error en el inicio del módulo";
            else if (vsTipo.equals(BBL_ERRMDLOBJ)) vsRetorno = "El módulo no inicio apropiadamente y el objeto IO no cargo los objetos Context y Request";
            else if (vsTipo.equals(BBL_ERRMDLOUT)) vsRetorno = "El módulo no inicio apropiadamente y el objeto IO no cargo el objeto out";
         }
         else if (vsTipo.startsWith("FRM"))
         {  if (vsTipo.equals(BBL_FRMCLEAR)) vsRetorno = "jsp/io/frmClear.jsp";
            else if (vsTipo.equals(BBL_FRMCOMBOS)) vsRetorno = "jsp/io/frmCombos.jsp";
            else if (vsTipo.equals(BBL_FRMIMAGEN)) vsRetorno = "jsp/io/frmImagen.jsp";
            else if (vsTipo.equals(BBL_FRMMENSAJE)) vsRetorno = "jsp/io/frmMensaje.jsp";
            else if (vsTipo.equals(BBL_FRMOBJTRASH)) vsRetorno = "jsp/io/frmOBJTrash.jsp";
            else if (vsTipo.equals(BBL_FRMTIMER)) vsRetorno = "jsp/io/frmTimer.jsp";
         }
         else if (vsTipo.startsWith("SQLWEB"))
         {  if (vsTipo.equals(BBL_SQLWEBEJECUTAR)) vsRetorno = "Procesando Comando, Espere por favor...";
            else if (vsTipo.equals(BBL_SQLWEBEJECUCIONOK))
            {  vsRetorno = "Ejecución completada" + Comun.fncsIF(vsOpcion.length() > 0," " + vsOpcion + " registro" + Comun.fncsIF(vsOpcion.equals("1"),"","s") + " afectado" + Comun.fncsIF(vsOpcion.equals("1"),"","s"),"");
            }
            else if (vsTipo.equals(BBL_SQLWEBPRGCARGAR)) vsRetorno = "¿Esta seguro de cargar el panel de comandos?";
            else if (vsTipo.equals(BBL_SQLWEBPRGGUARDAR)) vsRetorno = "¿Esta seguro de guardar el panel de comandos?";
            else if (vsTipo.equals(BBL_SQLWEBPRGLIMPIAR)) vsRetorno = "¿Esta seguro de limpiar el panel de comandos?";
         }
         else if (vsTipo.startsWith("VRB"))
         {  if (vsTipo.equals(BBL_VRBS)) vsRetorno = "Sí";
            else if (vsTipo.equals(BBL_VRBN)) vsRetorno = "No";
         }

         // Valida dato obtenido
         vsRetorno = Comun.fncsNvl(vsRetorno);
         // An empty result means the key matched no label. Any label added later must be
         // non-empty, or it will be reported as an error.
         if (vsRetorno.length() == 0)
         {  // The original psTipo is passed, not the normalized vsTipo, so the error shows the
            // value exactly as the caller sent it.
            vsRetorno = fncsERR(IOLibreria.class,"fncsBiblioteca",psTipo,vsOpcion);
         }
      }
      catch (Exception poEXC)
      {  vsRetorno = fncsERR(IOLibreria.class,"fncsBiblioteca",poEXC,psTipo,vsOpcion);
      }

      return vsRetorno;
   }
/**
 * Obtiene las etiquetas de textos del componente (versión corta)
 * @param psTipo <b>STRING</b> Tipo de la etiqueta que será
 * obtenida, valores posibles:
 *
 * <ul>
 * <li><b>CMBADICIONAL</b></li>
 * <li><b>CMBVACIO</b></li>
 * <li><b>CTRIO</b></li>
 * <li><b>CTRMODULO</b></li>
 * <li><b>ERRMDLACCESO</b></li>
 * <li><b>ERRMDLACCESODTL</b></li>
 * <li><b>ERRMDLCFG</b></li>
 * <li><b>ERRMDLCFGDTL</b></li>
 * <li><b>ERRMDLINICIO</b></li>
 * <li><b>ERRMDLOBJ</b></li>
 * <li><b>ERRMDLOUT</b></li>
 * <li><b>FRMCLEAR</b></li>
 * <li><b>FRMCOMBOS</b></li>
 * <li><b>FRMIMAGEN</b></li>
 * <li><b>FRMMENSAJE</b></li>
 * <li><b>FRMOBJTRASH</b></li>
 * <li><b>FRMTIMER</b></li>
 * <li><b>SQLWEBEJECUTAR</b></li>
 * <li><b>SQLWEBEJECUCIONOK</b></li>
 * <li><b>SQLWEBPRGCARGAR</b></li>
 * <li><b>SQLWEBPRGGUARDAR</b></li>
 * <li><b>SQLWEBPRGLIMPIAR</b></li>
 * <li><b>VRBS</b></li>
 * <li><b>VRBN</b></li>
 * </ul>
 *
 * @return <b>STRING</b> Valor de la etiqueta
 */
   public static String fncsBiblioteca(String psTipo)
   { return fncsBiblioteca(psTipo,"");
   }
}
