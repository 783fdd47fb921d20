package util;

import java.io.Serializable;

/**
 * Rutinas comunes de valores nulos, condiciones y nombres de archivo.
 */
public class Comun implements Serializable
{  private static final long serialVersionUID = 1L;

/**
 * Aplica el formato a un valor: T recorta los espacios, U pasa a mayúsculas;
 * cualquier otra letra deja el valor como viene.
 */
   private static String fncsFormato(String psValor, String psFormato)
   {  String vsFormato = (psFormato == null) ? "" : psFormato.toUpperCase();
      String vsRetorno = psValor;

      if (vsFormato.indexOf("T") > -1) vsRetorno = vsRetorno.trim();
      if (vsFormato.indexOf("U") > -1) vsRetorno = vsRetorno.toUpperCase();
      return vsRetorno;
   }
/**
 * Valor con formato, o el default cuando el valor es nulo o vacío
 */
   public static String fncsNvl(String psValor, String psDefault, String psFormato)
   {  String vsValor = psValor;

      if (vsValor == null || vsValor.trim().length() == 0) vsValor = (psDefault == null) ? "" : psDefault;
      return fncsFormato(vsValor,psFormato);
   }
   public static String fncsNvl(String psValor, String psDefault)
   { return fncsNvl(psValor,psDefault,"T");
   }
   public static String fncsNvl(String psValor)
   { return fncsNvl(psValor,"","T");
   }
   public static String fncsIF(boolean pbCondicion, String psVerdadero, String psFalso)
   { return pbCondicion ? psVerdadero : psFalso;
   }
/**
 * Nombre del archivo de una ruta, con o sin su extensión
 */
   public static String fncsArchivo(String psRuta, boolean pbExtension)
   {  String vsRetorno = fncsNvl(psRuta).replace('\\','/');

      vsRetorno = vsRetorno.substring(vsRetorno.lastIndexOf('/') + 1);
      if (!pbExtension && vsRetorno.lastIndexOf('.') > -1) vsRetorno = vsRetorno.substring(0,vsRetorno.lastIndexOf('.'));
      return vsRetorno;
   }
}
