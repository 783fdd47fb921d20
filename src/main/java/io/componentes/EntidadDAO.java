/*
 * Base class for entity data-access objects, holding the codes for the persistence commands, the
 * current command (gsComando) and the key of the user making changes. All four constructors chain
 * into the three-argument one, which lets the parent store the connection and error handler, then
 * replaces goBD with a new BaseDatos built from the caller's. That replacement is what prcCerrar
 * closes and nulls. finalize also calls prcCerrar, so closing twice is harmless: the second call
 * finds goBD null and does nothing. Subclasses supply the edit, save, delete and clear operations
 * required by EntidadInterface.
 */
package io.componentes;

import java.io.Serializable;

import util.basesdatos.BaseDatos;
import util.componentes.ObjetoDAO;
import util.errores.ERR;

//+---------------------------------------------------------------------------+
//|                                 ENTIDADDAO                                |
//+---------------------------------------------------------------------------+
public abstract class EntidadDAO extends ObjetoDAO
                          implements EntidadInterface, Serializable
  {
   /**
    * Fixed id for Java serialization; changing it makes instances serialized earlier fail to
    * deserialize.
    */
   private static final long serialVersionUID = 1L; // no borrar
   //+-------------------------------------------------------------------------+
   // Entidad
   //+-------------------------------------------------------------------------+
   public static final String CMD_COMANDO = "CMD";
   /**
    * Three-letter operation codes for copy, delete, insert, select and update; CMD_COMANDO is a
    * separate code alongside them.
    */
   public static final String CMD_COPIAR  = "CPR";
   public static final String CMD_DELETE  = "DLT";
   public static final String CMD_INSERT  = "INS";
   public static final String CMD_SELECT  = "SLC";
   public static final String CMD_UPDATE  = "UPD";
   //+-------------------------------------------------------------------------+
   protected String gsComando = ""; // Comando para persistir la informacion
   //+-------------------------------------------------------------------------+
   protected String gsAus_Clave  = ""; // Usuario que genera los cambios
   //+-------------------------------------------------------------------------+
   public String getComando() { return gsComando; } // Obtiene getComando
//+===========================================================================+
//|                             CONSTRUCTORES                                 |
//+===========================================================================+
 
//+---------------------------------------------------------------------------+
//| Objeto: EntidadDAO                                                        |
//|                                                                           |
//| Descripcion : Definicion de Objeto                                           |
//|                                                                           |
//| Parametros  : BaseDatos poBD                                              |
//|               ERR poERR                                                   |
//|               psAusClave String                                           |
//+---------------------------------------------------------------------------+
public EntidadDAO(BaseDatos poBD, ERR poERR, String psAus_Clave)
 {
  // The parent constructor must run first, because the next line reads goERR, which is set there.
  super(poBD,poERR);
  // goERR is passed rather than poERR, so the new BaseDatos gets the error handler the parent
  // stored, including for the overloads that pass null. This is the instance prcCerrar closes;
  // poBD itself is never closed here.
  goBD = new BaseDatos(poBD,goERR);
  // Empty when a two-argument or one-argument constructor was used; subclasses read it as the user
  // behind the changes.
  gsAus_Clave = psAus_Clave;
 }
//+---------------------------------------------------------------------------+
//| Objeto: EntidadDAO                                                        |
//|                                                                           |
//| Descripcion : Definicion de Objeto                                           |
//|                                                                           |
//| Parametros  : BaseDatos poBD                                              |
//|               ERR poERR                                                   |
//+---------------------------------------------------------------------------+
public EntidadDAO(BaseDatos poBD, ERR poERR) 
 { this(poBD,poERR,""); }
//+---------------------------------------------------------------------------+
//| Objeto: EntidadDAO                                                        |
//|                                                                           |
//| Descripcion : Definicion de Objeto                                           |
//|                                                                           |
//| Parametros  : BaseDatos poBD                                              |
//|               psAusClave String                                           |
//+---------------------------------------------------------------------------+
public EntidadDAO(BaseDatos poBD, String psAus_Clave)
 { this(poBD,null,psAus_Clave); }
//+---------------------------------------------------------------------------+
//| Objeto: EntidadDAO                                                        |
//|                                                                           |
//| Descripcion : Definicion de Objeto                                           |
//|                                                                           |
//| Parametros  : BaseDatos poBD                                              |
//+---------------------------------------------------------------------------+
public EntidadDAO(BaseDatos poBD)
 { this(poBD,null,""); }
//+---------------------------------------------------------------------------+
//| Objeto: finalize                                                           |
//|                                                                           |
//| Descripcion : Elimina el objeto  goBD                                  |
//|                                                                           |
//| Parametros  : Ninguno                                                     |
//+---------------------------------------------------------------------------+
public void finalize()
 { prcCerrar(); }
//+---------------------------------------------------------------------------+
//| Objeto: prcCerrar                                                         |
//|                                                                           |
//| Descripcion : Cierra  el objeto  goBD                                  |
//|                                                                           |
//| Parametros  : Ninguno                                                     |
//+---------------------------------------------------------------------------+
public void prcCerrar()
 { try { if (goBD != null) goBD.prcCerrar(); }catch (Exception poEXC){}goBD=null; } 
}
