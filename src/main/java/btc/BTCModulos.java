package btc;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

import util.basesdatos.BaseDatos;
import util.errores.ERR;

/**
 * Bitácora de acciones sobre los módulos (Btc_Modulos).
 */
public class BTCModulos implements Serializable
{  private static final long serialVersionUID = 1L;

/**
 * Registra una acción: su clave, el módulo, el usuario, la dirección remota y la hora
 */
   public static void prcRegistrar(HttpServletRequest poRequest, BaseDatos poBD, ERR poERR, String psBac_Clave, String psAmd_Clave, String psAus_Clave)
   {  BaseDatos voBD = new BaseDatos(poBD,poERR);

      try
      {  voBD.gsSQL = "insert into Btc_Modulos (Bbm_Bac_Clave,Bbm_Amd_Clave,Bbm_Aus_Clave,Bbm_IP,Bbm_Fecha) values (?,?,?,?,now())";
         voBD.fniSQLEjecutar(psBac_Clave,psAmd_Clave,psAus_Clave,poRequest.getRemoteAddr());
      }
      catch (Exception poEXC)
      { poERR.prcERR(BTCModulos.class,"prcRegistrar",poEXC,"BAC:" + psBac_Clave + " AMD:" + psAmd_Clave + " AUS:" + psAus_Clave);
      }
      finally
      { voBD.prcCerrar();
      }
   }
}
