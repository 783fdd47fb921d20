package io;

import adm.entidades.ModulosVO;
import adm.entidades.SistemasVO;
import adm.entidades.TiposVO;
import adm.entidades.UsuariosVO;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import util.Comun;
import util.arbol.Arbol;
import util.componentes.ObjetoVO;
import util.errores.ERRProceso;

/**
 * Estructura que contiene los datos generales del área de trabajo.
 */
public class IOVO
extends ObjetoVO
implements Serializable
{  private static final long serialVersionUID = 1L;
   /**
    * The four VO fields below are created once by the constructor. Their setters copy into them
    * with prcCopiar, so references obtained from the getters stay valid. The Hashtable and Arbol
    * setters replace the reference instead.
    */
   private String gsTitulo;
   private boolean gbDebug;
   private UsuariosVO goUsuarioVO;
   private SistemasVO goSistemaVO;
   private TiposVO goTipoVO;
   private ModulosVO goModuloVO;
   private Hashtable goSistemas;
   private Hashtable goTipos;
   private Hashtable goModulos;
   private Arbol goMenu;
   private transient Enumeration goModulosConsulta;
   private ModulosVO goModuloConsultaVO;

   // Constructor
/**
 * Crea la instancia del objeto
 */
   public IOVO()
   {  super();

      gsTitulo = "";
      gbDebug = false;
      goUsuarioVO = null;
      goSistemaVO = null;
      goTipoVO = null;
      goModuloVO = null;
      goSistemas = null;
      goTipos = null;
      goModulos = null;
      goMenu = null;
      goModulosConsulta = null;
      goModuloConsultaVO = null;

      // A failure here is logged, not rethrown. Fields after the one that failed keep the null
      // assigned above.
      try
      {  goUsuarioVO = new UsuariosVO();
         goSistemaVO = new SistemasVO();
         goTipoVO = new TiposVO();
         goModuloVO = new ModulosVO();
         goSistemas = new Hashtable();
         goTipos = new Hashtable();
         goModulos = new Hashtable();
         goMenu = new Arbol();
      }
      catch (Exception poEXC)
      {  ERRProceso.prcERR(getClass(),"IOVO",poEXC);
      }
   }

// Propiedades
/**
 * Título del trabajo
 * @return <b>STRING</b>
 */
   public String getTitulo()
   { return gsTitulo;
   }
/**
 * Título del trabajo
 * @param psValor <b>STRING</b>
 */
   public void setTitulo(String psValor)
   { gsTitulo = psValor;
   }
/**
 * Indica si el trabajo esta en modo desarrollo
 * @return <b>BOOLEAN</b>
 */
   public boolean getDebug()
   { return gbDebug;
   }
/**
 * Indica si el trabajo esta en modo desarrollo
 * @param pbValor <b>BOOLEAN</b>
 */
   public void setDebug(boolean pbValor)
   { gbDebug = pbValor;
   }
/**
 * Datos del usuario
 * @return <b>OBJETO</b>
 */
   public UsuariosVO getUsuario()
   { return goUsuarioVO;
   }
/**
 * Datos del usuario
 * @param poValor <b>OBJETO</b>
 */
   public void setUsuario(UsuariosVO poValor)
   { goUsuarioVO.prcCopiar(poValor);
   }
/**
 * Datos del sistema activo
 * @return <b>OBJETO</b>
 */
   public SistemasVO getSistema()
   { return goSistemaVO;
   }
/**
 * Datos del sistema activo
 * @param poValor <b>OBJETO</b>
 */
   public void setSistema(SistemasVO poValor)
   { goSistemaVO.prcCopiar(poValor);
   }
/**
 * Datos del tipo activo
 * @return <b>OBJETO</b>
 */
   public TiposVO getTipo()
   { return goTipoVO;
   }
/**
 * Datos del tipo activo
 * @param poValor <b>OBJETO</b>
 */
   public void setTipo(TiposVO poValor)
   { goTipoVO.prcCopiar(poValor);
   }
/**
 * Datos del modulo activo
 * @return <b>OBJETO</b>
 */
   public ModulosVO getModulo()
   { return goModuloVO;
   }
/**
 * Datos del modulo activo
 * @param poValor <b>OBJETO</b>
 */
   public void setModulo(ModulosVO poValor)
   { goModuloVO.prcCopiar(poValor);
   }
/**
 * Objeto que contendrá los sistemas registrados
 * @return <b>OBJETO</b>
 */
   public Hashtable getSistemas()
   { return goSistemas;
   }
/**
 * Objeto que contendrá los sistemas registrados
 * @param poValor <b>OBJETO</b>
 */
   public void setSistemas(Hashtable poValor)
   { goSistemas = poValor;
   }
/**
 * Objeto que contendrá los tipos registrados
 * @return <b>OBJETO</b>
 */
   public Hashtable getTipos()
   { return goTipos;
   }
/**
 * Objeto que contendrá los tipos registrados
 * @param poValor <b>OBJETO</b>
 */
   public void setTipos(Hashtable poValor)
   { goTipos = poValor;
   }
/**
 * Objeto que contendrá los módulos registrados
 * @return <b>OBJETO</b>
 */
   public Hashtable getModulos()
   { return goModulos;
   }
/**
 * Objeto que contendrá los módulos registrados
 * @param poValor <b>OBJETO</b>
 */
   public void setModulos(Hashtable poValor)
   { goModulos = poValor;
   }
/**
 * Árbol que contendrá el menú
 * @return <b>OBJETO</b>
 */
   public Arbol getMenu()
   { return goMenu;
   }
/**
 * Árbol que contendrá el menú
 * @param poValor <b>OBJETO</b>
 */
   public void setMenu(Arbol poValor)
   { goMenu = poValor;
   }

// Métodos
   public SistemasVO fncoSistema(String psAss_Clave)
   {  SistemasVO voRetorno;

      voRetorno = null;

      // Hashtable rejects a null key with NullPointerException. That exception is logged and null
      // is returned. Here the key is used as given, while fncoTipo and fncoModulo pass it through
      // Comun.fncsNvl first.
      try
      {  voRetorno = (SistemasVO)goSistemas.get(psAss_Clave);
      }
      catch (Exception poEXC)
      {  ERRProceso.prcERR(getClass(),"fncoSistema",poEXC,"ASS_CLAVE:" + psAss_Clave);
      }

      return voRetorno;
   }
   public boolean fncbSistema(String psAss_Clave)
   {  boolean vbRetorno = false;

      // The same null-key rule applies: a null key logs the error and returns false.
      try
      {  vbRetorno = goSistemas.containsKey(psAss_Clave);
      }
      catch (Exception poEXC)
      {  ERRProceso.prcERR(getClass(),"fncbSistema",poEXC,"ASS_CLAVE:" + psAss_Clave);
      }

      return vbRetorno;
   }
   public TiposVO fncoTipo(String psAtp_Clave)
   {  TiposVO voRetorno;

      voRetorno = null;

      try
      {  voRetorno = (TiposVO)goTipos.get(Comun.fncsNvl(psAtp_Clave,"","TU"));
      }
      catch (Exception poEXC)
      {  ERRProceso.prcERR(getClass(),"fncoTipo",poEXC,"ATP_CLAVE:" + psAtp_Clave);
      }

      return voRetorno;
   }
   public boolean fncbTipo(String psAtp_Clave)
   {  boolean vbRetorno = false;

      try
      {  vbRetorno = goTipos.containsKey(Comun.fncsNvl(psAtp_Clave,"","TU"));
      }
      catch (Exception poEXC)
      {  ERRProceso.prcERR(getClass(),"fncbTipo",poEXC,"ATP_CLAVE:" + psAtp_Clave);
      }

      return vbRetorno;
   }
   public ModulosVO fncoModulo(String psAmd_Clave)
   {  ModulosVO voRetorno;

      voRetorno = null;

      try
      {  voRetorno = (ModulosVO)goModulos.get(Comun.fncsNvl(psAmd_Clave,"","TU"));
      }
      catch (Exception poEXC)
      {  ERRProceso.prcERR(getClass(),"fncoModulo",poEXC,"AMD_CLAVE:" + psAmd_Clave);
      }

      return voRetorno;
   }
   public boolean fncbModulo(String psAmd_Clave)
   {  boolean vbRetorno = false;

      try
      {  vbRetorno = goModulos.containsKey(Comun.fncsNvl(psAmd_Clave,"","TU"));
      }
      catch (Exception poEXC)
      {  ERRProceso.prcERR(getClass(),"fncbModulo",poEXC,"AMD_CLAVE:" + psAmd_Clave);
      }

      return vbRetorno;
   }
   /**
    * Builds a sorted snapshot of the modules whose system key appears in psAss_Claves, a
    * comma-separated list. Read the snapshot with fncbModuloSiguiente and fncoModuloConsultaVO.
    * When pbTitulo is true, the sort uses the title and falls back to the name.
    */
   public void prcModulosConsultar(String psAss_Claves, boolean pbTitulo)
   {  String vsAss_Claves, vsAux, vsAux1;
      int viAux;
      Enumeration voEnum;
      Vector voModulos;
      ModulosVO voOBJ, voOBJAux;

      voEnum = null;
      voModulos = null;
      voOBJ = null;
      voOBJAux = null;
      vsAux = "";
      vsAux1 = "";
      viAux = 0;

      // Delimita la lista de claves de sistemas con comas
      vsAss_Claves = "," + psAss_Claves + ",";

      // The list is wrapped in commas so each key is matched whole. "1,10" becomes ",1,10,", so a
      // module of system "1" matches ",1," and is not confused with "10". A null list becomes
      // ",null,".
      try
      {  // Inicia vector
         voModulos = new Vector();

         // Obtiene enumeración de módulos
         voEnum = goModulos.elements();
         while (voEnum.hasMoreElements())
         {  // Obtiene módulo
            voOBJ = (ModulosVO)voEnum.nextElement();

            // Valida que el sistema del módulo esté en la lista
            if (vsAss_Claves.indexOf("," + voOBJ.getAmd_Ass_Clave() + ",") > -1)
            {  vsAux = voOBJ.getAmd_Nombre();
               // When pbTitulo is true, an empty title falls back to the module name through
               // Comun.fncsNvl.
               if (pbTitulo) vsAux = Comun.fncsNvl(voOBJ.getAmd_MNS_Titulo(),vsAux);

               // Obtiene la posición del elemento en orden alfabético
               for (viAux = 0; viAux < voModulos.size(); viAux++)
               {  // Obtiene módulo
                  voOBJAux = (ModulosVO)voModulos.get(viAux);
                  vsAux1 = voOBJAux.getAmd_Nombre();
                  if (pbTitulo) vsAux1 = Comun.fncsNvl(voOBJAux.getAmd_MNS_Titulo(),vsAux1);

                  // Valida si se inserta en la posición actual
                  if (vsAux.compareTo(vsAux1) <= 0) break;
               }

               // Crea el duplicado del módulo
               voOBJAux = new ModulosVO();
               // A copy is stored so that changes made through the snapshot do not alter the
               // entries held in goModulos.
               voOBJAux.prcCopiar(voOBJ);

               // Agrega el módulo al vector
               if (viAux == -1 || viAux > voModulos.size()) voModulos.addElement(voOBJAux);
               else voModulos.add(viAux,voOBJAux);
            }
         }

         // Prepara enumeración
         goModulosConsulta = voModulos.elements();
      }
      catch (Exception poEXC)
      {  ERRProceso.prcERR(getClass(),"prcModulosConsultar",poEXC,"ASS_CLAVES:" + psAss_Claves);
      }
   }
   public void prcModulosConsultar(String psAss_Claves)
   { prcModulosConsultar(psAss_Claves,false);
   }
   /**
    * Advances the snapshot cursor. Before any call to prcModulosConsultar, and in a copy restored
    * from a stored session, the enumeration is null: the exception is logged and false is returned. At the end of the snapshot the current module
    * becomes null.
    */
   public boolean fncbModuloSiguiente()
   {  boolean vbRetorno = false;

      try
      {  vbRetorno = goModulosConsulta.hasMoreElements();
         if (vbRetorno) goModuloConsultaVO = (ModulosVO)goModulosConsulta.nextElement();
         else goModuloConsultaVO = null;
      }
      catch (Exception poEXC)
      {  ERRProceso.prcERR(getClass(),"fncbModuloSiguiente",poEXC);
      }

      return vbRetorno;
   }
   /**
    * Returns the module selected by the last fncbModuloSiguiente call, or null once the snapshot
    * is exhausted.
    */
   public ModulosVO fncoModuloConsultaVO()
   { return goModuloConsultaVO;
   }

// Limpieza de datos
   public void prcLimpiar()
   {  super.prcLimpiar();

      // Objects are cleared in place, not replaced, so references already handed out through the
      // getters see the cleared state. A Hashtable passed to setSistemas, setTipos or setModulos
      // is emptied for its other holders too.
      goUsuarioVO.prcLimpiar();
      goSistemaVO.prcLimpiar();
      goTipoVO.prcLimpiar();
      goModuloVO.prcLimpiar();
      goSistemas.clear();
      goTipos.clear();
      goModulos.clear();
      goMenu.prcLimpiar();
      // The query cursor and current module are dropped. prcModulosConsultar must be called again
      // before fncbModuloSiguiente.
      goModulosConsulta = null;
      goModuloConsultaVO = null;
   }
}
