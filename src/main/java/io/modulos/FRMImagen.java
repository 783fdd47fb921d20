package io.modulos;

import io.IO;

import java.io.Serializable;

import web.WEBComun;

/**
 * <b><i>Codificar el tipo y modulo</i></b>
 * <br>
 * <br><b>Clase:</b> FRMImagen
 */

public class FRMImagen extends Modulo implements Serializable
{
  private static final long serialVersionUID=1;

  //Registro de Parametros enviados por WEB
  private String gsImagen="";

  public FRMImagen(IO poIO)
  {
    super(poIO);

    //Cargar Parametros
    prcParametrosCargar();

    //Procesar Opciones
    prcAcciones();
  }

//******************************************************************************
// getImagen
//******************************************************************************
  /**
   * <br><b>Entrada:</b>
   * <br>
   * <br><b>Salida:</b>
   * <br>&nbsp;&nbsp;&nbsp;(1)gsImagen de tipo String
   * <br>
   * <br><b>Description:</b> Regresa la imagen
   * @return Imagen
   */
  public String getImagen()
  {
    return gsImagen;
  }

  public void prcParametrosCargar()
  {
    try
    {
      //Modulo y tipo del modulo
      goIO.getVO().getModulo().prcCopiar(goIO.getVO().fncoModulo(WEBComun.fncsParametro(goIO.getRequest(),"cAmd_Clave")));
      goIO.getVO().getTipo().prcCopiar(goIO.getVO().fncoTipo(goIO.getVO().getModulo().getAmd_Atp_Clave()));

      //Imagen
      gsImagen=WEBComun.fncsParametro(goIO.getRequest(),"cImagen");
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
