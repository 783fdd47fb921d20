/*
 * Reads and edits lists of name/value items held in one string, where items are split by a
 * separator and a name by an assignment mark, and replaces substrings. fniParametro finds where a
 * named item starts and fniParametroFin where it ends; the test, read and assign methods all work
 * from those two positions. Names match after trimming and ignoring case.
 */
package util;

import java.io.Serializable;

/**
 * Rutinas de cadenas: listas de parámetros nombre=valor y reemplazos.
 */
public class Cadenas implements Serializable
{  private static final long serialVersionUID = 1L;

/**
 * Posición del parámetro psNombre dentro de psCadena (separado por psSeparador,
 * asignado con psAsignacion), o -1 si no está
 */
   private static int fniParametro(String psCadena, String psSeparador, String psAsignacion, String psNombre)
   {  int viInicio = 0, viFin;
      String vsElemento;

      // Using <= also checks an empty last item after a trailing separator; once the last item is
      // passed, viInicio exceeds the length and the loop ends.
      while (psCadena != null && viInicio <= psCadena.length())
      {  viFin = psCadena.indexOf(psSeparador,viInicio);
         if (viFin == -1) viFin = psCadena.length();
         vsElemento = psCadena.substring(viInicio,viFin);
         // The text before the first assignment mark is the name; an item with no mark is all
         // name.
         if (vsElemento.indexOf(psAsignacion) > -1) vsElemento = vsElemento.substring(0,vsElemento.indexOf(psAsignacion));
         if (vsElemento.trim().equalsIgnoreCase(psNombre.trim())) return viInicio;
         // Example: "A=1||B=2" with "||" and name "b": "A=1" ends at 3, the next start is 5, "B=2"
         // matches, and 5 is returned.
         viInicio = viFin + psSeparador.length();
      }
      return -1;
   }
   private static int fniParametroFin(String psCadena, String psSeparador, int piInicio)
   {  int viFin = psCadena.indexOf(psSeparador,piInicio);
      return (viFin == -1) ? psCadena.length() : viFin;
   }
   public static boolean fncbParametro(String psCadena, String psSeparador, String psAsignacion, String psNombre)
   { return fniParametro(psCadena,psSeparador,psAsignacion,psNombre) > -1;
   }
   public static String fncsParametro(String psCadena, String psSeparador, String psAsignacion, String psNombre, String psDefault)
   {  int viInicio = fniParametro(psCadena,psSeparador,psAsignacion,psNombre);
      String vsElemento;

      if (viInicio == -1) return psDefault;
      vsElemento = psCadena.substring(viInicio,fniParametroFin(psCadena,psSeparador,viInicio));
      // A name present without an assignment gives "", not the default, so a caller can tell it
      // apart from a missing name.
      if (vsElemento.indexOf(psAsignacion) == -1) return "";
      // The value is everything after the first mark: "colspan=2" gives "2", "a=b=c" gives "b=c".
      return vsElemento.substring(vsElemento.indexOf(psAsignacion) + psAsignacion.length());
   }
   public static String fncsParametro(String psCadena, String psSeparador, String psAsignacion, String psNombre)
   { return fncsParametro(psCadena,psSeparador,psAsignacion,psNombre,"");
   }
/**
 * Asigna el valor de un parámetro: lo reemplaza si existe, o lo agrega al final
 */
   public static String fncsParametroAsignar(String psCadena, String psSeparador, String psAsignacion, String psNombre, String psValor)
   {  String vsCadena = Comun.fncsNvl(psCadena,"","N");
      // A null or blank list is treated as empty; the name is written as given, so a replaced item
      // takes the caller's case.
      String vsElemento = psNombre + psAsignacion + Comun.fncsNvl(psValor,"","N");
      int viInicio = fniParametro(vsCadena,psSeparador,psAsignacion,psNombre);

      if (viInicio == -1) return (vsCadena.length() == 0) ? vsElemento : vsCadena + psSeparador + vsElemento;
      // Only the matched item is swapped and the rest is kept: setting B to 5 in "A=1||B=2" gives
      // "A=1||B=5".
      return vsCadena.substring(0,viInicio) + vsElemento + vsCadena.substring(fniParametroFin(vsCadena,psSeparador,viInicio));
   }
   public static String fncsDuplicar(String psCadena, int piVeces)
   {  StringBuffer voRetorno = new StringBuffer();

      // Zero or a negative count gives "".
      for (int viAux = 0; viAux < piVeces; viAux++) voRetorno.append(psCadena);
      return voRetorno.toString();
   }
/**
 * Reemplaza todas las apariciones de psDe por psA; con pbMayusculas en falso no
 * distingue mayúsculas de minúsculas
 */
   public static String fncsReemplazar(String psCadena, String psDe, String psA, boolean pbMayusculas)
   {  StringBuffer voRetorno = new StringBuffer();
      String vsCadena = Comun.fncsNvl(psCadena,"","N");
      String vsBuscar = pbMayusculas ? vsCadena : vsCadena.toUpperCase();
      String vsDe = pbMayusculas ? psDe : psDe.toUpperCase();
      int viInicio = 0, viPosicion;

      // An empty search text returns the input unchanged instead of matching forever at the same
      // position.
      if (psDe.length() == 0) return vsCadena;
      while ((viPosicion = vsBuscar.indexOf(vsDe,viInicio)) > -1)
      {  voRetorno.append(vsCadena,viInicio,viPosicion).append(Comun.fncsNvl(psA,"","N"));
         // The search resumes after each match, so replaced text is not searched again: "aaa" with
         // "aa" replaced matches once.
         viInicio = viPosicion + psDe.length();
      }
      return voRetorno.append(vsCadena.substring(viInicio)).toString();
   }
   /**
    * Defaults to case-sensitive matching.
    */
   public static String fncsReemplazar(String psCadena, String psDe, String psA)
   { return fncsReemplazar(psCadena,psDe,psA,true);
   }
}
