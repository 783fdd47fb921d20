package io.modulos;

import io.IO;
import io.componentes.MensajeVO;

import java.io.Serializable;

import web.WEBComun;

/**
 * <b><i>Ventana de Informacion de eventos.</i></b>
 * <br>
 * <br><b>Clase:</b> FRMMensaje
 * <br>
 * <br><b>Description:</b> Desplegar un mensaje en ventana.
 */
public class FRMMensaje extends Modulo implements Serializable
{
  private static final long serialVersionUID=1;

  private MensajeVO goVO=null;

  public FRMMensaje(IO poIO)
  {
    super(poIO);

    goVO=new MensajeVO();

    //Cargar Parametros
    prcParametrosCargar();

    //Procesar Opciones
    prcAcciones();
  }

//******************************************************************************
// getVO
//******************************************************************************
  /**
   * <br><b>Entrada:</b>
   * <br>
   * <br><b>Salida:</b>
   * <br>&nbsp;&nbsp;&nbsp;(1)goVO de tipo MensajeVO
   * <br>
   * <br><b>Description:</b> Regresa el Value Object con la informacion del error
   * @return Objeto MensajeVO
   */
  public MensajeVO getVO()
  {
    return goVO;
  }

  public void prcParametrosCargar()
  {
    try
    {
      goVO.setMensaje(WEBComun.fncsParametro(goIO.getRequest(),"cMensaje"));
      goVO.setNombre(WEBComun.fncsParametro(goIO.getRequest(),"cNombre"));
      goVO.setArchivo(WEBComun.fncsParametro(goIO.getRequest(),"cArchivo"));
      goVO.setClase(WEBComun.fncsParametro(goIO.getRequest(),"cClase"));
      goVO.setProceso(WEBComun.fncsParametro(goIO.getRequest(),"cProceso"));
      goVO.setError(WEBComun.fncsParametro(goIO.getRequest(),"cError"));
      goVO.setDetalle(WEBComun.fncsParametro(goIO.getRequest(),"cDetalle"));
      goVO.setAdicional(WEBComun.fncsParametro(goIO.getRequest(),"cAdicional"));
    }
    catch(Exception poEXC)
    {
      goERR.prcERR(this.getClass(),"prcParametrosCargar",poEXC);
    }
  }

  public void prcAcciones()
  {
  }
}
