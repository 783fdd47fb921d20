/*
 * Turns a label key into the Spanish text shown for administration access and command results.
 * fncsBiblioteca normalizes the key and builds an optional minutes phrase from the second
 * argument. It then picks the text through a chain of comparisons grouped by the key's prefix. A
 * key that matches nothing, or any exception, yields whatever fncsERR returns for that call. The
 * one-argument overload passes an empty option, so it never adds the minutes phrase.
 */
package adm;

import java.io.Serializable;

import util.Comun;
import util.LibreriaObjeto;

/**
 * Librería con las etiquetas de la administración: mensajes de acceso y de
 * resultado de los comandos.
 */
public class ADMLibreria
extends LibreriaObjeto
implements Serializable
{
   private static final long serialVersionUID = 1L;
   /**
    * Each key's value equals its constant name. Lookup first branches on the ERR, MSG or OK
    * prefix, so a new key must start with one of those and be added to the matching branch;
    * otherwise it falls through to fncsERR.
    */
   public static final String BBL_ERRCOMANDO = "ERRCOMANDO";
   public static final String BBL_ERRCOPIAR = "ERRCOPIAR";
   public static final String BBL_ERRELIMINAR = "ERRELIMINAR";
   public static final String BBL_ERRGUARDAR = "ERRGUARDAR";
   public static final String BBL_ERRMODIFICAR = "ERRMODIFICAR";
   public static final String BBL_ERRSQL = "ERRSQL";
   /**
    * Only the two blocked-user keys append the minutes phrase; for every other key a non-empty
    * option is ignored.
    */
   public static final String BBL_ERRUSRBLOQUEADO = "ERRUSRBLOQUEADO";
   public static final String BBL_ERRUSRBLOQUEADOACT = "ERRUSRBLOQUEADOACT";
   public static final String BBL_ERRUSRCLAVE = "ERRUSRCLAVE";
   public static final String BBL_MSGCOMPLETADO = "MSGCOMPLETADO";
   public static final String BBL_MSGNOCOMPLETADO = "MSGNOCOMPLETADO";
   public static final String BBL_MSGNOINFORMACION = "MSGNOINFORMACION";
   public static final String BBL_MSGREGISTRONUEVO = "MSGREGISTRONUEVO";
   public static final String BBL_OKCOPIAR = "OKCOPIAR";
   public static final String BBL_OKELIMINAR = "OKELIMINAR";
   public static final String BBL_OKGUARDAR = "OKGUARDAR";
   public static final String BBL_OKMODIFICAR = "OKMODIFICAR";

/**
 * Obtiene las etiquetas de textos de la administración
 * @param psTipo <b>STRING</b> Tipo de la etiqueta
 * @param psOpcion <b>STRING</b> Minutos de bloqueo para ERRUSRBLOQUEADO y
 * ERRUSRBLOQUEADOACT
 * @return <b>STRING</b> Valor de la etiqueta
 */
   public static String fncsBiblioteca(String psTipo, String psOpcion)
   {  String vsTipo, vsOpcion, vsRetorno, vsMinutos;

      vsTipo = Comun.fncsNvl(psTipo,"","TU");
      vsOpcion = Comun.fncsNvl(psOpcion);
      // Example: option "15" gives " por 15 minutos", and option "1" gives " por 1 minuto" with no
      // plural s. An empty option gives "", so the blocked message ends without a duration.
      vsMinutos = Comun.fncsIF(vsOpcion.length() > 0," por " + vsOpcion + " minuto" + Comun.fncsIF(vsOpcion.equals("1"),"","s"),"");
      // Starts empty so that an unmatched key, whether inside a prefix branch or outside all
      // three, is caught by the length check below.
      vsRetorno = "";

      try
      {  if (vsTipo.startsWith("ERR"))
         {  if (vsTipo.equals(BBL_ERRCOMANDO)) vsRetorno = "Comando no reconocido";
            else if (vsTipo.equals(BBL_ERRCOPIAR)) vsRetorno = "Error al copiar el registro";
            else if (vsTipo.equals(BBL_ERRELIMINAR)) vsRetorno = "Error al eliminar el registro";
            else if (vsTipo.equals(BBL_ERRGUARDAR)) vsRetorno = "Error al guardar el registro";
            else if (vsTipo.equals(BBL_ERRMODIFICAR)) vsRetorno = "Error al modificar el registro";
            else if (vsTipo.equals(BBL_ERRSQL)) vsRetorno = "Error al consultar la información";
            else if (vsTipo.equals(BBL_ERRUSRBLOQUEADO)) vsRetorno = "El usuario está bloqueado" + vsMinutos;
            else if (vsTipo.equals(BBL_ERRUSRBLOQUEADOACT)) vsRetorno = "Tres intentos fallidos, el usuario queda bloqueado" + vsMinutos;
            else if (vsTipo.equals(BBL_ERRUSRCLAVE)) vsRetorno = "Usuario o contraseña incorrectos";
         }
         else if (vsTipo.startsWith("MSG"))
         {  if (vsTipo.equals(BBL_MSGCOMPLETADO)) vsRetorno = "Operación completada";
            else if (vsTipo.equals(BBL_MSGNOCOMPLETADO)) vsRetorno = "La operación no se completó";
            else if (vsTipo.equals(BBL_MSGNOINFORMACION)) vsRetorno = "No hay información";
            else if (vsTipo.equals(BBL_MSGREGISTRONUEVO)) vsRetorno = "Registro nuevo";
         }
         else if (vsTipo.startsWith("OK"))
         {  if (vsTipo.equals(BBL_OKCOPIAR)) vsRetorno = "Registro copiado correctamente";
            else if (vsTipo.equals(BBL_OKELIMINAR)) vsRetorno = "Registro eliminado correctamente";
            else if (vsTipo.equals(BBL_OKGUARDAR)) vsRetorno = "Registro guardado correctamente";
            else if (vsTipo.equals(BBL_OKMODIFICAR)) vsRetorno = "Registro modificado correctamente";
         }

         // Una etiqueta vacía es una clave desconocida
         if (vsRetorno.length() == 0) vsRetorno = fncsERR(ADMLibreria.class,"fncsBiblioteca",psTipo,vsOpcion);
      }
      catch (Exception poEXC)
      {  vsRetorno = fncsERR(ADMLibreria.class,"fncsBiblioteca",poEXC,psTipo,vsOpcion);
      }

      return vsRetorno;
   }
   /**
    * Same lookup with an empty option, so the blocked messages carry no duration.
    */
   public static String fncsBiblioteca(String psTipo)
   { return fncsBiblioteca(psTipo,"");
   }
}
