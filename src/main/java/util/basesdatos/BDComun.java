package util.basesdatos;

import java.io.Serializable;

/**
 * Constantes y expresiones SQL comunes.
 */
public class BDComun implements Serializable
{  private static final long serialVersionUID = 1L;

/** Tipos de base de datos que Conexiones puede abrir */
   public static final String[] BD_BASESDATOS = {"POSTGRESQL"};

   public static String fncsSQLUCase(String psExpresion) { return "upper(" + psExpresion + ")"; }
   public static String fncsSQLTrim(String psExpresion) { return "trim(" + psExpresion + ")"; }
   public static String fncsSQLNvl(String psExpresion, String psDefault) { return "coalesce(" + psExpresion + "," + psDefault + ")"; }
}
