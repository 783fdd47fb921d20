/*
 * Builds a navigation menu as a tree, then lets callers walk it. prcCrear loads systems and then
 * the user's modules; each row it accepts goes through prcElementoAgregar, which wraps the display
 * data in a MenuVO and inserts it under its parent key in goArbol. A system whose parent is not
 * yet in the tree is skipped, so in the system list a parent must come before its children. To
 * read the menu, call prcConsultar to restart the traversal, then call fncbSiguiente repeatedly
 * and read fncoNodo and fncoElemento after each step.
 */
package io.menus;

import adm.entidades.ModulosDAO;
import adm.entidades.ModulosVO;
import adm.entidades.SistemasDAO;
import adm.entidades.SistemasVO;

import java.io.Serializable;
import java.util.Vector;

import util.Cadenas;
import util.Comun;
import util.arbol.Arbol;
import util.arbol.NodoVO;
import util.basesdatos.BDComun;
import util.basesdatos.BaseDatos;
import util.componentes.ObjetoDAO;
import util.errores.ERR;

//+---------------------------------------------------------------------------+
public class Menu extends ObjetoDAO implements Serializable
  {
   //+------------------------------------------------------------------------+
   private static final long serialVersionUID = 1L; // no borrar
   //+------------------------------------------------------------------------+
   private String  gsAus_Clave = ""; // clave de usuario
   /**
    * Created in the constructor; if that fails it stays null, and every later call reports an
    * error through goERR.
    */
   private Arbol   goArbol    = null; // Arbol Menu
   /**
    * Node reached by the last fncbSiguiente; prcConsultar resets it to null.
    */
   private NodoVO  goNodoVO   = null;
   /**
    * Menu element held by that node, cleared and updated together with goNodoVO.
    */
   private MenuVO  goVO      = null;
   //+------------------------------------------------------------------------+
   public  Arbol getArbol() { return goArbol; } // Arbol de Objetos
   //+------------------------------------------------------------------------+
   public Menu(BaseDatos poBD,ERR poERR, String psAus_Clave)
    {
     super(poBD,poERR);
     try
      {
       gsAus_Clave = psAus_Clave;
       goArbol = new Arbol(goERR);
      }catch (Exception poEXC)
        { goERR.prcERR(this.getClass(),"Menu",poEXC); }
    }
  
   //+------------------------------------------------------------------------+
   //| Objeto     : prcElementoAgregar                                        |
   //| Parametros : psID        .: Identificador                              |
   //|              psIDPadre   .: Identificador del siguiente nivel          |          
   public void prcElementoAgregar(String psID, String psIDPadre,
                                 String psEtiqueta,String psImagen,
                                 String psAccion,boolean pbActivo,
                                 boolean pbELM_Abierto,
                                 boolean pbELM_Mostrar,boolean pbELM_Activo)
    {
     MenuVO voMenuVO=null;
     try 
      { 
       // The MenuVO carries only the display data and its own active flag. The open, show and
       // active flags for the tree node are passed to goArbol separately, so pbActivo and
       // pbELM_Activo can differ.
       voMenuVO = new MenuVO();
       //+---------------------------------------------------------------------+
       voMenuVO.setClave(psID);
       voMenuVO.setEtiqueta(psEtiqueta);
       voMenuVO.setImagen(psImagen);
       voMenuVO.setAccion(psAccion);
       voMenuVO.setActivo(pbActivo);
       //+---------------------------------------------------------------------+
       goArbol.prcAgregar(psID, psIDPadre, pbELM_Abierto, pbELM_Mostrar, 
                          pbELM_Activo, voMenuVO);
      } 
     catch (Exception poEXC)
      { goERR.prcERR(this.getClass(),"prcElementoAgregar",poEXC,
                     "ID:"+psID+" IDPadre:"+psIDPadre+" ETQ:"+psEtiqueta+
                     " IMG:"+psImagen+" ACC:"+psAccion); }
    }
   //+------------------------------------------------------------------------+
   //| Objeto     : prcCrear                                                  |
   //| Descripcion: Obtiene los modulos activos y asignados y crear el arbol  |
   //|              de objetos de Menu                                        |
   //+------------------------------------------------------------------------+
   public void prcCrear() 
    {
     SistemasDAO voASS=null;
     ModulosDAO voAMD=null;
     SistemasVO voASSVO=null;
     ModulosVO voAMDVO=null;
     Vector voOBJ=null;
     String vsAux="";
     String vsAux1="";
     int viAux=0;
     try 
      {
       //+---------------------------------------------------------------------+
       voASS = new SistemasDAO(goBD,goERR,gsAus_Clave);
       // Each element of the returned vector is cast to SistemasVO below.
       voOBJ = voASS.fncoSistemas("","<ISNULL>");
       //+---------------------------------------------------------------------+
       for (viAux=0;viAux<voOBJ.size();viAux++)
        {
         voASSVO = (SistemasVO) voOBJ.get(viAux);
         // Null entries are skipped. An active system that names a parent key missing from the
         // tree is marked "N" on its VO, so it is left out. For example, if system B with parent A
         // is read before A, B is dropped.
         if (voASSVO != null)
          {
           //+---------------------------------------------------------------------+
           if ( (voASSVO.getAss_Activo().equals("S")) &&
                (voASSVO.getAss_Ass_Clave().length() > 0) &&
                (goArbol.getNodo(voASSVO.getAss_Ass_Clave()) == null) )
            { voASSVO.setAss_Activo("N"); }
           //+---------------------------------------------------------------------+
           if (voASSVO.getAss_Activo().equals("S"))
            {
             // A system node has no action, is open, is shown only when its title is non-empty,
             // and is added with its node-level active flag false.
             prcElementoAgregar(voASSVO.getAss_Clave(),
                                voASSVO.getAss_Ass_Clave(),
                                voASSVO.getAss_MNS_Titulo(),
                                voASSVO.getAss_MNS_IMG(),
                                "",true,true,
                                voASSVO.getAss_MNS_Titulo().length() > 0,
                                false);
            }
          }
        }
       //+---------------------------------------------------------------------+
       voAMD = new ModulosDAO(goBD,goERR,gsAus_Clave);
       // Loads the modules for this user; the second argument is an NVL expression over title and
       // name built by BDComun.
       voOBJ = voAMD.fncoModulos(gsAus_Clave,
                                   BDComun.fncsSQLNvl("Amd_MNS_Titulo",
                                                        "Amd_Nombre"));
       //+---------------------------------------------------------------------+
       for (viAux=0;viAux<voOBJ.size();viAux++)
        {
         voAMDVO = (ModulosVO) voOBJ.get(viAux);
         // Only modules whose show flag is "S" become entries; null entries are skipped.
         if ( (voAMDVO != null) && (voAMDVO.getAmd_MNS_Mostrar().equals("S")) )
          { 
           // The label uses the same title-or-name choice as the NVL expression in the query.
           vsAux = Comun.fncsNvl(voAMDVO.getAmd_MNS_Titulo(),
                                voAMDVO.getAmd_Nombre());
           vsAux1 = voAMDVO.getAmd_Parametros();
           // A "?" is prefixed to non-empty parameters, and a doubled "??" is collapsed, so a
           // stored value may or may not start with "?". The <Aus_Clave> placeholder is then
           // filled with the user key and the file is prepended. For example, with file mod.jsp,
           // parameters "a=1&u=<Aus_Clave>" and key K, the result is "mod.jsp?a=1&u=K".
           if (vsAux1.length() > 0) vsAux1 = "?"+vsAux1;
           if (vsAux1.indexOf("??")>-1)
            vsAux1 = Cadenas.fncsReemplazar(vsAux1,"??","?");
           vsAux1 = Cadenas.fncsReemplazar(vsAux1,
                                           "<Aus_Clave>",gsAus_Clave,false);
           vsAux1 = voAMDVO.getAmd_Archivo()+vsAux1;
           // Wraps the URL in a javascript: call to fjsNVG, passing the target. When the target is
           // non-empty, the code adds ";this.selectedIndex=-1"; for target "main", the action ends
           // in "'main');this.selectedIndex=-1".
           vsAux1 = "javascript:fjsNVG('"+vsAux1+"','','"+
                    voAMDVO.getAmd_MNS_Target()+"')"+
                    Comun.fncsIF(voAMDVO.getAmd_MNS_Target().length()==0,
                                 "",";this.selectedIndex=-1");
           // A module node gets a default image when it has none, is shown only with a non-empty
           // label, and, unlike a system node, is added with its node-level active flag true.
           prcElementoAgregar(voAMDVO.getAmd_Clave(),
                              voAMDVO.getAmd_Ass_Clave(),
                              vsAux,Comun.fncsNvl(voAMDVO.getAmd_MNS_IMG(),
                              "images/menus/imgNDS.gif"),
                              vsAux1,true,true,
                              vsAux.length() > 0,true);
          }
        }//< Fin del for
      } 
     catch (Exception poEXC)
      { goERR.prcERR(this.getClass(),"prcCrear",poEXC); }
    }
   //+------------------------------------------------------------------------+
   public void prcLimpiar()
    { try { goArbol.prcLimpiar(); }catch (Exception poEXC)
       { goERR.prcERR(this.getClass(),"prcLimpiar",poEXC); } }
   //+------------------------------------------------------------------------+
   public void prcConsultar()
    { try{goArbol.prcInicio();goNodoVO = null;goVO = null; }
      catch (Exception poEXC){goERR.prcERR(this.getClass(),"prcConsultar",poEXC);} }
   // Avanza al siguiente nodo del arbol y toma su elemento de menu
   public boolean fncbSiguiente()
    {
     // Holds the tree's answer. If reading the node or its object then fails, the error is
     // reported but the value the tree returned is still the result.
     boolean vbRetorno=false;
     try
      { vbRetorno = goArbol.fncbSiguiente();
        // Both fields are refreshed even when the tree reports no next node, so they may be stale
        // or null after the walk ends.
        goNodoVO = goArbol.getNodo();
        // The cast holds for nodes added through prcElementoAgregar, which always attaches a
        // MenuVO.
        goVO = (MenuVO) goNodoVO.getObjeto(); 
      }
     catch (Exception poEXC)
      { goERR.prcERR(this.getClass(),"fncbSiguiente",poEXC); }
     // Stop iterating when this returns false.
     return vbRetorno;
    }
   /**
    * Node from the last fncbSiguiente, or null after prcConsultar.
    */
   public NodoVO  fncoNodo() { return goNodoVO; };
   /**
    * Menu element from the last fncbSiguiente, or null after prcConsultar.
    */
   public MenuVO  fncoElemento() { return goVO; }

   //+------------------------------------------------------------------------+
  }
