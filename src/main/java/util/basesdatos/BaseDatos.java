package util.basesdatos;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.Vector;
import java.util.function.Supplier;

import util.Comun;
import util.componentes.Objeto;
import util.errores.ERR;

/**
 * Conexión a una base de datos con un cursor: gsSQL se abre con prcSQLAbrir y se
 * recorre con fncbSQLSiguiente. Una copia comparte la conexión con su cursor
 * propio y al cerrarse no cierra la conexión.
 */
public class BaseDatos extends Objeto implements Serializable
{  private static final long serialVersionUID = 1L;

   public String gsSQL = "";
   private transient Connection goConexion = null;
   private transient PreparedStatement goSentencia = null;
   private transient ResultSet goResultado = null;
   private boolean gbPropia = true;   // La conexión es de este objeto

   public BaseDatos(ERR poERR) { super(poERR); }

   public BaseDatos(BaseDatos poBD, ERR poERR)
   {  super(poERR);
      gbPropia = false;
      if (poBD != null) goConexion = poBD.goConexion;
   }

/**
 * Abre la conexión de una base de datos de BDComun.BD_BASESDATOS
 */
   public void prcAbrir(String psBD, String psEQP, String psPRT, String psNMB, String psUSR, String psPWD)
   {  try
      {  if (!Comun.fncsNvl(psBD,"","TU").equals("POSTGRESQL")) throw new Exception("Base de datos no soportada: " + psBD);
         // El driver de la aplicación web no se registra solo en DriverManager
         Class.forName("org.postgresql.Driver");
         goConexion = DriverManager.getConnection("jdbc:postgresql://" + Comun.fncsNvl(psEQP,"localhost") + ":" + Comun.fncsNvl(psPRT,"5432") + "/" + Comun.fncsNvl(psNMB),psUSR,psPWD);
      }
      catch (Exception poEXC)
      { goERR.prcERR(getClass(),"prcAbrir",poEXC,"BD:" + psBD + " EQP:" + psEQP + " PRT:" + psPRT + " NMB:" + psNMB);
      }
   }
   public boolean fncbConexion()
   {  try { return goConexion != null && !goConexion.isClosed(); }
      catch (Exception poEXC) { return false; }
   }
   private void prcSentencia(Object... paValores) throws Exception
   {  prcSQLCerrar();
      goSentencia = goConexion.prepareStatement(gsSQL);
      for (int viAux = 0; viAux < paValores.length; viAux++) goSentencia.setObject(viAux + 1,paValores[viAux]);
   }
/**
 * Abre la consulta de gsSQL con los valores de sus parámetros
 */
   public void prcSQLAbrir(Object... paValores)
   {  try
      {  prcSentencia(paValores);
         goResultado = goSentencia.executeQuery();
      }
      catch (Exception poEXC)
      { goERR.prcERR(getClass(),"prcSQLAbrir",poEXC,"SQL:" + gsSQL);
      }
   }
/**
 * Ejecuta gsSQL con los valores de sus parámetros; regresa los registros afectados
 * (-1 en error)
 */
   public int fniSQLEjecutar(Object... paValores)
   {  int viRetorno = -1;

      try
      {  prcSentencia(paValores);
         viRetorno = goSentencia.executeUpdate();
      }
      catch (Exception poEXC)
      { goERR.prcERR(getClass(),"fniSQLEjecutar",poEXC,"SQL:" + gsSQL);
      }
      finally
      { prcSQLCerrar();
      }
      return viRetorno;
   }
/**
 * Registros de la consulta gsSQL con sus valores: el objeto que poRegistro arma de
 * cada registro
 */
   public Vector fncoSQLRegistros(Supplier poRegistro, Object... paValores)
   {  Vector voRetorno = new Vector();

      prcSQLAbrir(paValores);
      while (fncbSQLSiguiente()) voRetorno.addElement(poRegistro.get());
      prcSQLCerrar();
      return voRetorno;
   }
   public boolean fncbSQLSiguiente()
   {  try { return goResultado != null && goResultado.next(); }
      catch (Exception poEXC)
      {  goERR.prcERR(getClass(),"fncbSQLSiguiente",poEXC,"SQL:" + gsSQL);
         return false;
      }
   }
   public String fncsSQLValor(String psColumna, String psDefault, String psFormato)
   {  try { return Comun.fncsNvl(goResultado.getString(psColumna),psDefault,psFormato); }
      catch (Exception poEXC)
      {  goERR.prcERR(getClass(),"fncsSQLValor",poEXC,"COL:" + psColumna);
         return Comun.fncsNvl(psDefault);
      }
   }
   public String fncsSQLValor(String psColumna)
   { return fncsSQLValor(psColumna,"","T");
   }
   public ResultSetMetaData fncoSQLColumnas()
   {  try { return goResultado.getMetaData(); }
      catch (Exception poEXC)
      {  goERR.prcERR(getClass(),"fncoSQLColumnas",poEXC,"SQL:" + gsSQL);
         return null;
      }
   }
   public void prcSQLCerrar()
   {  try { if (goResultado != null) goResultado.close(); } catch (Exception poEXC) {}
      try { if (goSentencia != null) goSentencia.close(); } catch (Exception poEXC) {}
      goResultado = null;
      goSentencia = null;
   }
/**
 * Cierra el cursor y, si es propia, la conexión
 */
   public void prcCerrar()
   {  prcSQLCerrar();
      try { if (gbPropia && goConexion != null) goConexion.close(); } catch (Exception poEXC) {}
      goConexion = null;
   }
}
