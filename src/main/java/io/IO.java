package io;

import adm.ADMLibreria;
import adm.entidades.ModulosDAO;
import adm.entidades.SistemasDAO;
import adm.entidades.TiposDAO;
import adm.entidades.UsuariosDAO;

import btc.BTCModulos;

import io.menus.Menu;

import java.io.PrintWriter;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspWriter;

import util.Cadenas;
import util.Comun;
import util.basesdatos.BDComun;
import util.basesdatos.Conexiones;
import util.componentes.Objeto;
import util.errores.ERRProceso;

import web.WEBComun;
import web.controles.ParametrosVO;
import web.errores.WEBERR;

/**
* Esta clase realiza las funciones principales de conexión al
* sistema informatizado de operaciones.
*/
public class IO extends Objeto implements Serializable{
  /** Variable respuesta a la serialización del objeto */
  private static final long serialVersionUID = 1L;

  /** Constante de Mensaje para la interfaz */
  public static final String MSG_MENSAJE="MSG";
  /** Constante de Error para la interfaz */
  public static final String MSG_ERROR="ERR";

  /** Constante del nombre del parametro que tiene el nombre del código del Usuario Autorizado */
  private static final String AUS_CLAVE="AUS_CLAVE";
  /** Constante de la propiedad de IO en la Interfaz Web */
  private static final String IO_ID ="IO";
  /** Constante del valor IO_SISTEMA En la interfaz Web de Usuario */
  public static final String IO_SISTEMA="SISTEMA";
  /** Constante del valor IO_TITULO En la interfaz Web de Usuario */
  public static final String IO_TITULO="TITULO";
  /** Constante del valor IO_DESCRIPCION En la interfaz Web de Usuario */
  public static final String IO_DESCRIPCION="DESCRIPCION";
  /** Constante del valor IO_KEYWORDS En la interfaz Web de Usuario */
  public static final String IO_KEYWORDS="KEYWORDS";
  /** Constante del valor IO_CLIENTE En la interfaz Web de Usuario */
  public static final String IO_CLIENTE="CLIENTE";
  /** Constante del valor IO_CLIENTEURL En la interfaz Web de Usuario */
  public static final String IO_CLIENTEURL="CLIENTEURL";
  /** Constante del valor IO_COPYRIGHT En la interfaz Web de Usuario */
  public static final String IO_COPYRIGHT="COPYRIGHT";
  /** Constante del valor IO_REQUERIMIENTOS En la interfaz Web de Usuario */
  public static final String IO_REQUERIMIENTOS="REQUERIMIENTOS";
  /** Constante del valor IO_VERSION En la interfaz Web de Usuario */
  public static final String IO_VERSION="VERSION";
  /** Constante del valor IO_PROVEEDOR En la interfaz Web de Usuario */
  public static final String IO_PROVEEDOR="PROVEEDOR";
  /** Constante del valor IO_PROVEEDORURL En la interfaz Web de Usuario */
  public static final String IO_PROVEEDORURL="PROVEEDORURL";
  /** Constante del valor IO_BDIO En la interfaz Web de Usuario */
  public static final String IO_BDIO="BDIO";
  /** Constante del valor IO_LOG En la interfaz Web de Usuario */
  public static final String IO_LOG="LOG";
  /** Constante del valor IO_DEBUG En la interfaz Web de Usuario */
  public static final String IO_DEBUG="DEBUG";
  /** Constante del valor IO_DRCCARGA En la interfaz Web de Usuario */
  public static final String IO_DRCCARGA="DRCCARGA";
  /** Constante del valor IO_DRCDESCARGA En la interfaz Web de Usuario */
  public static final String IO_DRCDESCARGA="DRCDESCARGA";

  /** Objeto Servlet que contiene los datos JSP de la aplicación (Replication, URL, Cookies, etc) */
  private ServletContext goContext=null;
  /** Objeto HttpSession donde se cargan los datos de la session de IO */
  private HttpSession goSession=null;
  /** Objeto HttpServletRequest donde se cargan los datos de la peticion de la session de IO */
  private HttpServletRequest goRequest=null;
  /** Objeto HttpServletResponse donde se colocan los datos de la respuesta de la session de IO */
  private HttpServletResponse goResponse=null;

  /** Clase única JspWriter para la salida de datos de la JSP */
  private JspWriter goJWOut=null;
  /** Clase única PrintWriter para la salida de datos del servlet */
  private PrintWriter goPWOut=null;
  /** Conexiones a las bases de datos del Objeto*/
  private Conexiones goConexiones=null;
  /** Objeto VO del Objeto*/
  private IOVO goVO=null;

  /** Vector de Parametros definidos en la API de iO */
  private ParametrosVO[] goParametrosVO=null;
  /** Vector de nombres de los Parametros del Objeto*/
  private Vector goParametros=null;

  /** Constructor general*/
  public IO(){
    super();
    try{
      goConexiones=new Conexiones(goERR);
      goVO=new IOVO();
      goParametrosVO=new ParametrosVO[1];
      // Holds exactly one entry, the CTRIO parameter, which carries the KEY.
      goParametrosVO[0]=new ParametrosVO(IOLibreria.fncsBiblioteca("CTRIO"));
      goParametros=new Vector();
    }catch(Exception poEXC){
      // goERR may be null here if it was not set up during construction, so the static logger is
      // used instead.
      if(goERR!=null)
         goERR.prcERR(this.getClass(),"IO",poEXC);
      else
         ERRProceso.prcERR(this.getClass(),"IO",poEXC);
    }
  }

  /** Constructor con parametros*/
  private IO(ServletContext poContext,HttpServletRequest poRequest,HttpServletResponse poResponse){
    this();
    /** Enumeration de Parametros */
    Enumeration voAtributos=null;
    /** Variable de Apoyo */
    String vsAux="";
    try{
       goContext=poContext;
       goRequest=poRequest;
       goResponse=poResponse;
       // Getting the session without creating it and then creating it if absent means that a
       // session always exists after this step.
       goSession=goRequest.getSession(false);
       if(goSession==null)
          goSession=goRequest.getSession(true);
       goResponse.setContentType("text/html");
       goParametros=new Vector();
       voAtributos=goRequest.getAttributeNames();
       // Collects the names of the request attributes rather than the request parameters, and
       // leaves out the CTRIO one.
       while(voAtributos.hasMoreElements()){
          vsAux=(String)voAtributos.nextElement();
          // Se retiran los parametros usados y enviados por iO
          if(!vsAux.equals(IOLibreria.fncsBiblioteca("CTRIO")))
             goParametros.addElement(vsAux);
       }
    }catch(Exception poEXC){
       if(goERR!=null)
          goERR.prcERR(this.getClass(),"IO",poEXC);
       else
          ERRProceso.prcERR(this.getClass(),"IO",poEXC);
    }
  }


  /**
  * Constructor con parametros para JSPs<br>
  * poContext=Objeto ServletContext<br>
  * poRequest=Objeto HttpServletRequest<br>
  * poResponse=Objeto HttpServletResponse<br>
  * poOut=Objeto PrintWriter<br>
  * Ejemplo:<br>
  * <table border=0 cellpadding=0 cellspacing=0>
  * <tr><td>IO <a>xio</a>((ServletContext)getServletContext(),(HttpServletRequest)request,(HttpServletResponse)response,(PrintWriter)out);
  * </td></tr>
  * </table>
  */
  public IO(ServletContext poContext,HttpServletRequest poRequest,HttpServletResponse poResponse,PrintWriter poOut){
    this(poContext,poRequest,poResponse);
    goPWOut=poOut;
  }

  /**
  * Constructor con parametros para JSPs<br>
  * poContext=Objeto ServletContext<br>
  * poRequest=Objeto HttpServletRequest<br>
  * poResponse=Objeto HttpServletResponse<br>
  * poOut=Objeto JspWriter<br>
  * Ejemplo:<br>
  * <table border=0 cellpadding=0 cellspacing=0>
  * <tr><td>IO <a>xio</a>((ServletContext)getServletContext(),(HttpServletRequest)request,(HttpServletResponse)response,(JspWriter)out);
  * </td></tr>
  * </table>
  */
  public IO(ServletContext poContext,HttpServletRequest poRequest,HttpServletResponse poResponse,JspWriter poOut){
    this(poContext,poRequest,poResponse);
    goJWOut=poOut;
  }

  /** Destructor */
  public void finalize(){
     // Also releases resources if prcFin was never called. A second call only repeats null
     // assignments and null-guarded clears.
     prcFinalizar();
  }

  /** Recupera el valor de la variable goContext */
  public ServletContext getContext(){
     return goContext;
  }

  /** Recupera el valor de la variable goSession */
  public HttpSession getSession(){
     return goSession;
  }

  /** Recupera el valor de la variable goRequest*/
  public HttpServletRequest getRequest(){
     return goRequest;
  }

  /** Recupera el valor de la variable goResponse */
  public HttpServletResponse getResponse(){
     return goResponse;
  }

  /** Recupera el valor de la variable goJWOut */
  public JspWriter getJWOut(){
     return goJWOut;
  }

  /** Recupera el valor de la variable goPWOut */
  public PrintWriter getPWOut(){
     return goPWOut;
  }

  /** Recupera el valor de la variable goParametrosVO */
  public ParametrosVO[] getParametrosVO(){
     return goParametrosVO;
  }

  /** Recupera el valor de la variable goParametros */
  public Vector getParametros(){
     return goParametros;
  }

  /** Recupera el valor de la variable goConexiones */
  public Conexiones getConexiones(){
     return goConexiones;
  }

  /** Recupera el valor de la variable goVO */
  public IOVO getVO(){
     return goVO;
  }

  /** Recupera el valor del KEY */
  public String getKEY(){
    /** Dato que contiene el resultado de la función */
    String vsRetorno="";
    try{
      // The KEY is the value of the single CTRIO parameter created in the constructor. Every KEY
      // method works on index 0, and on any exception this one returns an empty string.
      vsRetorno=goParametrosVO[0].getValor();
    }catch(Exception poEXC){
      goERR.prcERR(this.getClass(),"getKEY",poEXC);
    }
    return vsRetorno;
  }

  /**
  * Recupera el valor de una variable dentro del KEY<br>
  * psParametro=Nombre de la variable a buscar dentro del KEY<br>
  */
  protected String getKEY(String psParametro){
    /** Dato que contiene el resultado de la función */
    String vsRetorno="";
    try{
      // The KEY is read as name=value pairs separated by "||". For example, with
      // "AUS_CLAVE=7||X=1", asking for AUS_CLAVE returns "7".
      vsRetorno=Cadenas.fncsParametro(goParametrosVO[0].getValor(),"||",
                   "=",psParametro);
    }catch(Exception poEXC){
      goERR.prcERR(this.getClass(),"getKEY",poEXC,"PRM:"+psParametro);
    }
    return vsRetorno;
  }

  /**
  * Asigna un valor a una variable del KEY<br>
  * psParametro=Nombre del parametro<br>
  * psValor=Valor del parametro<br>
  */
  protected void setKEY(String psParametro,String psValor){
    try{
        goParametrosVO[0].setValor(Cadenas.fncsParametroAsignar(goParametrosVO[0].getValor(),"||","=",psParametro,psValor));
    }catch(Exception poEXC){
      goERR.prcERR(this.getClass(),"setKEY",poEXC,"PRM:"+psParametro);
    }
  }

  /**
  * Asigna la cadena vacía a una variable del KEY<br>
  * psParametro=Nombre del parametro<br>
  */
  protected void setKEY(String psParametro){
    setKEY(psParametro,"");
  }

  /**
  * Devuelve verdadero si el KEY tiene el Parametro Enviado<br>
  * psParametro=Nombre del parametro<br>
  */
  protected boolean fncbKEY(String psParametro){
    /** Dato que contiene el resultado de la función */
    boolean vbRetorno=false;
    try{
      vbRetorno=Cadenas.fncbParametro(goParametrosVO[0].getValor(),"||",
                   "=",psParametro);
    }catch(Exception poEXC){
      goERR.prcERR(this.getClass(),"fncbKEY",poEXC,"PRM:"+psParametro);
    }
    return vbRetorno;
  }

  public String getTipo(){
    // Type and message are held by the error object, not by this class.
    return goERR.getTipo();
  }
  
  public void setTipo(String psValor){
    goERR.setTipo(psValor);
  }

  public String getMensaje(){
    return goERR.getMensaje();
  }
  
  public void setMensaje(String psValor){
    goERR.setMensaje(psValor);
  }
    
  public void prcInicio(){
    /** Objeto SistemasDAO*/
    SistemasDAO voSistema=null;
    /** Objeto TiposDAO*/
    TiposDAO voTipo=null;
    /** Variable lógica para detectar si se va a cargar los datos */
    boolean vbCargar=false;
    /** Variable URL*/
    String vsURL="";
    /** Variable de Apoyo*/
    String vsAux="";
    try{
      // The request's KEY (the CTRIO parameter) becomes the whole value of the KEY.
      goParametrosVO[0].setValor(WEBComun.fncsParametro(goRequest,IOLibreria.fncsBiblioteca("CTRIO"),"","D"));

      /** Recuperación del Archivo Logs */
      vsAux=WEBComun.fncsAtributo(goContext,IO.IO_LOG);
      // The log file is applied only when the LOG context attribute is non-empty.
      if(vsAux.length()>0)
        goERR.setLOG(vsAux);

      // Recuperación de la URL
      vsURL=Comun.fncsNvl(goRequest.getServletPath());

      // Creación de la Variable de Sistemas
      goVO=(IOVO)goSession.getAttribute(IO.IO_ID);
      if(goVO==null){
        goVO=new IOVO();
        goSession.setAttribute(IO.IO_ID,goVO);
        //
        vbCargar=true;
      }

      // When the user key carried in the KEY differs from the one held in the session, all session
      // data is cleared and a full reload is forced. This keeps one session from serving data
      // loaded for another user.
      vsAux=getKEY(AUS_CLAVE);
      if(!vsAux.equals(goVO.getUsuario().getAus_Clave())){
        goVO.prcLimpiar();
        goVO.getUsuario().prcLimpiar();
        // Recargar Configuración
        vbCargar=true;
      }
      // The session's user key is written back into the KEY, so from here on both always agree.
      setKEY(AUS_CLAVE,goVO.getUsuario().getAus_Clave());
      goVO.setTitulo(WEBComun.fncsAtributo(goContext,IO.IO_TITULO));
      // Debug is on only when the DEBUG context attribute is exactly "S".
      goVO.setDebug(WEBComun.fncsAtributo(goContext,IO.IO_DEBUG).equals("S"));

      // The module key is set twice, first from the request parameter and then from the servlet
      // path's file name in upper case, so the value from the path always wins. Each change clears
      // the cached module data first, so stale fields from the previous module are not carried
      // over.
      vsAux=WEBComun.fncsParametro(goRequest,IOLibreria.fncsBiblioteca("CTRMODULO"),"","D");
      if(!vsAux.equals(goVO.getModulo().getAmd_Clave()))
        goVO.getModulo().prcLimpiar();
      goVO.getModulo().setAmd_Clave(vsAux);

      vsAux=Comun.fncsArchivo(vsURL,false).toUpperCase();
      if(!vsAux.equals(goVO.getModulo().getAmd_Clave()))
        goVO.getModulo().prcLimpiar();
      goVO.getModulo().setAmd_Clave(vsAux);

      // The file name keeps its extension and is used only when no file has been set yet. An empty
      // name falls back to the module key.
      if(goVO.getModulo().getAmd_Archivo().length()==0)
        goVO.getModulo().setAmd_Archivo(Comun.fncsArchivo(vsURL,true));

      if(goVO.getModulo().getAmd_Nombre().length()==0)
        goVO.getModulo().setAmd_Nombre(goVO.getModulo().getAmd_Clave());

      goERR.getVO().setNombre(goVO.getModulo().getAmd_Clave());
      goERR.getVO().setArchivo(vsURL);

      // Conexión a la Base de Datos
      goConexiones.prcAbrir(IO.IO_BDIO,WEBComun.fncsAtributo(goContext,IO.IO_BDIO));

      // Systems and types are read from the database only when the main connection is open and a
      // reload was requested. Otherwise the lists cached in the session are reused.
      if((goConexiones.getBD().fncbConexion())&&(vbCargar)){
        // Sistemas de Iogram
        voSistema=new SistemasDAO(goConexiones.getBD(),goERR,goVO.getUsuario().getAus_Clave());
        goVO.getSistemas().clear();
        goVO.setSistemas(voSistema.fncoSistemas());
        // Tipos de Iogram
        voTipo=new TiposDAO(goConexiones.getBD(),goERR,goVO.getUsuario().getAus_Clave());
        goVO.getTipos().clear();
        goVO.setTipos(voTipo.fncoTipos());
      }

      prcConfiguracionCargar(vbCargar);
      // Per-module connections are opened only when the configuration step recorded no error.
      if(!goERR.getVO().fncbERR())
        prcConexionesRecuperar();
    }catch(Exception poEXC){
      goERR.prcERR(this.getClass(),"prcInicio",poEXC);
    }finally{
      // Each close is guarded on its own, so a failure closing one DAO still lets the other close.
      try{if(voSistema!=null)voSistema.prcCerrar();}catch(Exception e){}
      try{if(voTipo!=null)voTipo.prcCerrar();}catch(Exception e){}
      voSistema=null;
      voTipo=null;
    }
  }

  /** Proceso que finaliza la Clase */
  public void prcFin(){
    try{
      if((goContext==null)||(goRequest==null))
        goERR.prcERR(this.getClass(),"prcFin",IOLibreria.fncsBiblioteca("ERRMDLINICIO"),IOLibreria.fncsBiblioteca("ERRMDLOBJ"));
    }catch(Exception poEXC){
      goERR.prcERR(this.getClass(),"prcFin",poEXC);
    }finally{
      // The error page is written only when an error is recorded and the active module is not
      // FRMMENSAJE. With debug on, an empty URL is passed instead of the FRMMENSAJE URL, which
      // carries the KEY so the message window keeps the session's user. The
      // JspWriter is preferred over the PrintWriter, and when neither exists the failure is only
      // logged.
      if((goERR!=null)&&(goERR.getVO().fncbERR())&&(!goVO.getModulo().getAmd_Clave().equals("FRMMENSAJE"))){
        if(goJWOut!=null)
          WEBERR.prcHTML(goJWOut,Comun.fncsIF(goVO.getDebug(),"",WEBComun.fncsURL(goRequest,IOLibreria.fncsBiblioteca("FRMMENSAJE"))+"?"+IOLibreria.fncsBiblioteca("CTRIO")+"="+getKEY()),"iO v4.7",goERR.getVO());
        else
          if (goPWOut!=null)
            WEBERR.prcHTML(goPWOut,Comun.fncsIF(goVO.getDebug(),"",WEBComun.fncsURL(goRequest,IOLibreria.fncsBiblioteca("FRMMENSAJE"))+"?"+IOLibreria.fncsBiblioteca("CTRIO")+"="+getKEY()),"iO v4.7",goERR.getVO());
          else
           ERRProceso.prcERR(this.getClass(),"prcFin",IOLibreria.fncsBiblioteca("ERRMDLINICIO"),IOLibreria.fncsBiblioteca("ERRMDLOUT"));
      }
      // Runs in the finally block, so resources are released even when writing the error page
      // fails.
      prcFinalizar();
    }
  }


  /** Proceso que libera los objetos de la Clase */
  private void prcFinalizar(){
     // Cerrar Conexion a la Base de Datos
    try{if(goConexiones!=null)goConexiones.prcCerrar();}catch(Exception e){}

    try{if(goParametros!=null)goParametros.clear();}catch(Exception e){}
    
    goConexiones=null;
    
    goContext=null;
    // After this step goERR is null. getTipo, setTipo, getMensaje, setMensaje and the KEY methods
    // will then throw, so this object must not be used after prcFin.
    goERR=null;

    goSession=null;
    goRequest=null;
    
    // Liberación de las salidas de las JSP
    goPWOut=null;
    goJWOut=null;

    goParametrosVO=null;
    goParametros=null;

    goVO=null;
 }

  /**
  * Proceso que valida al usuario de IO para obtener sus accesos<br>
  * prcUsuarioValidar("usuario","clave");<br>
  * psAus_USR=Clave del Usuario<br>
  * psAus_PWD=Contraseña del Usuario<br>
  */
  public void prcUsuarioValidar(String psAus_USR,String psAus_PWD){
    /** Objeto UsuariosDAO para ingreso o egreso en el sistema*/
    UsuariosDAO voUsuario=null;
    /** Variable de Apoyo */    
    String vsBac_Clave="";
    /** Variable de Apoyo */
    String vsBloqueo="";
    /** Variable de Apoyo */
    String vsAux="";
    try{
      //
      voUsuario=new UsuariosDAO(goConexiones.getBD(),goERR,goVO.getUsuario().getAus_Clave());
      //
      voUsuario.getVO().setAus_USR(psAus_USR);
      voUsuario.getVO().setAus_PWD(psAus_PWD);
      // The current user is cleared before validating, so a failed login leaves the session
      // without a user.
      goVO.getUsuario().prcLimpiar();
      //
      vsAux=voUsuario.fncsValidarAcceso();
      // An empty result from fncsValidarAcceso means access is granted. Only a granted access
      // (ACC) or an account that has just been locked (BLQUSR) is recorded in the audit. Other
      // failures are not recorded.
      if(vsAux.length()==0){
        goVO.setUsuario(voUsuario.getVO());
        setKEY(AUS_CLAVE,goVO.getUsuario().getAus_Clave());
        vsBac_Clave="ACC";
      }else
        if(vsAux.equals("ERRUSRBLOQUEADOACT"))
          vsBac_Clave="BLQUSR";
      // Se registra el Acceso si no esta vacia la Variable de Auditoria
      if (vsBac_Clave.length()>0)
        BTCModulos.prcRegistrar(goRequest,goConexiones.getBD(),goERR,vsBac_Clave,goVO.getModulo().getAmd_Clave(),voUsuario.getVO().getAus_Clave());
      if(vsAux.length()>0){
        // En caso de error
        if((vsAux.equals("ERRUSRBLOQUEADO"))||
          (vsAux.equals("ERRUSRBLOQUEADOACT"))){
          vsBloqueo=voUsuario.fncsBloqueo();
          // A lock value of "0" is treated as no lock time, so it is passed as an empty string to
          // the message.
          if(vsBloqueo.equals("0"))
            vsBloqueo="";
        }
        goERR.setMensaje(ADMLibreria.fncsBiblioteca(vsAux,vsBloqueo));
      }
      // Always reloads from the database so that modules and menu match the user who is now
      // active, or the absence of one.
      prcConfiguracionCargar();
    }catch(Exception poEXC){
      goERR.prcERR(this.getClass(),"prcUsuarioValidar",poEXC);
    }finally{
      try{if(voUsuario!=null)voUsuario.prcCerrar();}catch(Exception e){}
      voUsuario=null;
    }
  }

  /**
  * Proceso que cierra la sesion del usuario
  */
  public void prcUsuarioSalir(){
    try{
      goVO.getUsuario().prcLimpiar();
      // Reloads with the user cleared, so the modules and menu become those available with an
      // empty user key.
      prcConfiguracionCargar(true);
    }catch(Exception poEXC){
      goERR.prcERR(this.getClass(),"prcUsuarioSalir",poEXC);
    }
  }
  
  /**
  * Proceso que carga la configuración del módulo de ingreso<br>
  * prcConfiguracionCargar(pbBDCargar);<br>
  * pbBDCargar=Si se cargan los datos de la BD<br>
  */
  private void prcConfiguracionCargar(boolean pbBDCargar){
    /** Objeto UsuariosDAO*/
    UsuariosDAO voUsuario=null;
    /** Objeto ModulosDAO */
    ModulosDAO voModulo=null;
    /** Objeto Menu */
    Menu voMenu=null;
    try{

      // Carga de la BD
      if((goConexiones.getBD().fncbConexion())&&(pbBDCargar)){

        // Cargar USuarios
        if(goVO.getUsuario().getAus_Clave().length()>0){
          // The user record is reloaded only when a user key exists. Modules and menu are loaded
          // in every case, using whatever key is present, which may be empty.
          voUsuario=new UsuariosDAO(goConexiones.getBD(),goERR,goVO.getUsuario().getAus_Clave());
          voUsuario.getVO().setAus_Clave(goVO.getUsuario().getAus_Clave());
          // Cargar los valores
          voUsuario.prcEditar();
          // Asignar los VOs
          goVO.setUsuario(voUsuario.getVO());
        }

        // Módulos de iogram
        voModulo=new ModulosDAO(goConexiones.getBD(),goERR,goVO.getUsuario().getAus_Clave());
        goVO.getModulos().clear();
        goVO.setModulos(voModulo.fncoModulos(goVO.getUsuario().getAus_Clave()));

        // Menú
        voMenu=new Menu(goConexiones.getBD(),goERR,goVO.getUsuario().getAus_Clave());
        voMenu.prcCrear();
        goVO.setMenu(voMenu.getArbol());
      }

      // Limpiar Objetos
      goVO.getSistema().prcLimpiar();
      goVO.getTipo().prcLimpiar();

      // Module details, system and type are filled in only when the module is among those loaded
      // for the user. Otherwise the module keeps the values derived from the URL.
      if(goVO.fncbModulo(goVO.getModulo().getAmd_Clave())){
        // DatosModulo
        goVO.setModulo(goVO.fncoModulo(goVO.getModulo().getAmd_Clave()));
        // Sistema
        if(goVO.fncbSistema(goVO.getModulo().getAmd_Ass_Clave()))
          goVO.setSistema(goVO.fncoSistema(goVO.getModulo().getAmd_Ass_Clave()));
        // Tipo
        if(goVO.fncbTipo(goVO.getModulo().getAmd_Atp_Clave()))
          goVO.setTipo(goVO.fncoTipo(goVO.getModulo().getAmd_Atp_Clave()));
      }

      // Asignar el nombre del modulo
      goERR.getVO().setNombre(goVO.getModulo().getAmd_Nombre());

      // Limpiar Mensajes de:
      if(goERR.getVO().fncbERR())
        if(("||"+IOLibreria.FRM_OFFLINE+"||").indexOf("||"+goVO.getModulo().getAmd_Clave()+"||")>-1)
        goERR.getVO().prcLimpiar();

      // Validación de Acceso
      if(!goERR.getVO().fncbERR()){

        // Validación por Modulos
        if(!goVO.fncbModulo(goVO.getModulo().getAmd_Clave())){
          // Los modulos de la lista no requieren de acceso explícito
          if(("||"+IOLibreria.FRM_OFFLINE+"||").indexOf("||"+goVO.getModulo().getAmd_Clave()+"||")==-1)
            goERR.prcERR(this.getClass(),"prcConfiguracionCargar",IOLibreria.fncsBiblioteca("ERRMDLACCESO"),IOLibreria.fncsBiblioteca("ERRMDLACCESODTL"));
        }
      }
    }catch(Exception poEXC){
      goERR.prcERR(this.getClass(),"prcConfiguracionCargar",poEXC);
    }finally{
      // Each close is guarded on its own, so a failure closing one DAO still lets the other close.
      try{if(voUsuario!=null)voUsuario.prcCerrar();}catch(Exception e){}
      try{if(voModulo!=null)voModulo.prcCerrar();}catch(Exception e){}
      voUsuario=null;
      voModulo=null;
    }
  }

  /**
  * Proceso que carga la configuración del módulo de ingreso.
  */
  private void prcConfiguracionCargar(){
    prcConfiguracionCargar(true);
  }

  /**
  * Este proceso carga las conexiones a las bases de datos
  * definidas en Adm_Bases_Datos para el modulo activo.<br>
  * prcConexionesRecuperar();<br>
  */
  private void prcConexionesRecuperar(){
    try{
      // Revisar si son necesarias cargar las conexiones de la BD
      if((goConexiones.getBD().fncbConexion())&&(!goERR.getVO().fncbERR())){
        // Quotes in the module key are doubled before it is embedded in the SQL literal. The
        // comparison is made against the upper-cased, trimmed Amb_Amd_Clave. Rows are ordered by
        // Abd_Clave.
        goConexiones.getBD().gsSQL="select "+"Abd_Clave"+","+"Abd_BD"+","+"Abd_EQP"+","+"Abd_PRT"+","+
           "Abd_NMB"+","+"Abd_USR"+","+"Abd_PWD"+" from "+"Adm_Bases_Datos"+","+
           "Adm_Modulos_BD"+" where "+BDComun.fncsSQLUCase(BDComun.fncsSQLTrim("Amb_Amd_Clave"))+"='"+
           Comun.fncsNvl(goVO.getModulo().getAmd_Clave()).replace("'","''")+"'"+" and "+"Amb_Abd_Clave"+"="+"Abd_Clave"+" order by 1";

        goConexiones.getBD().prcSQLAbrir();
        while(goConexiones.getBD().fncbSQLSiguiente()){
          goConexiones.prcAbrir(goConexiones.getBD().fncsSQLValor("Abd_Clave"),
             goConexiones.getBD().fncsSQLValor("Abd_BD"),
             goConexiones.getBD().fncsSQLValor("Abd_EQP"),
             goConexiones.getBD().fncsSQLValor("Abd_PRT"),
             goConexiones.getBD().fncsSQLValor("Abd_NMB"),
             goConexiones.getBD().fncsSQLValor("Abd_USR"),
             goConexiones.getBD().fncsSQLValor("Abd_PWD"));
        }
        // Errors recorded while opening the module connections are cleared here, so a failing
        // extra connection does not block the page.
        goERR.getVO().prcLimpiar();
        goConexiones.getBD().prcSQLCerrar();
      }

    }catch(Exception poEXC){
       goERR.prcERR(this.getClass(),"prcConexionesRecuperar",poEXC);
    }
  }
}
