package io.modulos;

import io.IO;
import io.reportes.ReporteMatriz;

import java.io.Serializable;

import util.Cadenas;

import web.WEBComun;

/**
 * <b><i>Pagina de reportes</i></b>
 * <br>
 * <br><b>Clase:</b> FRMRPT
 * <br>
 * <br><b>Description:</b> Escribe como tabla HTML la ReporteMatriz que ReportesServlet deja en la sesion bajo cMTR.
 */
public class FRMRPT extends Modulo implements Serializable
{
  private static final long serialVersionUID=1;

  private ReporteMatriz goMTR=null;

  public FRMRPT(IO poIO)
  {
    super(poIO);

    //Cargar Parametros
    prcParametrosCargar();

    //Procesar Opciones
    prcAcciones();
  }

  public void prcParametrosCargar()
  {
    try
    {
      goMTR=(ReporteMatriz)goIO.getSession().getAttribute(WEBComun.fncsParametro(goIO.getRequest(),"cMTR"));
    }
    catch(Exception poEXC)
    {
      goERR.prcERR(this.getClass(),"prcParametrosCargar",poEXC);
    }
  }

  public void prcAcciones()
  {
  }

//******************************************************************************
// prcTabla
//******************************************************************************
  /**
   * <br><b>Description:</b> Escribe las lineas de la matriz en el orden del arbol (los hijos bajo su linea
   * padre) con sus columnas visibles; los adicionales de cada celda son sus atributos, y una celda con
   * colspan cubre las columnas siguientes, que no se escriben. Las lineas ENC son encabezados.
   */
  public void prcTabla()
  {
    String vsAdicionales="";
    String vsCelda="";
    int viCubiertas=0;

    try
    {
      if (goMTR==null) return;
      goIO.getJWOut().println("<table border=\"1\">");
      goMTR.prcInicio();
      while (goMTR.fncbSiguiente())
      {
        vsCelda=goMTR.getNodo().getID().startsWith("ENC")?"th":"td";
        goIO.getJWOut().print("<tr>");
        viCubiertas=0;
        while (goMTR.fncbColumnaSiguiente())
        {
          if (viCubiertas>0)
          {
            viCubiertas--;
            continue;
          }
          vsAdicionales=goMTR.fncsAdicionales().trim();
          viCubiertas=Integer.parseInt(Cadenas.fncsParametro(vsAdicionales," ","=","colspan","1"))-1;
          goIO.getJWOut().print("<"+vsCelda+(vsAdicionales.length()>0?" "+vsAdicionales:"")+">"+WEBComun.fncsHTML(goMTR.getValor())+"</"+vsCelda+">");
        }
        goIO.getJWOut().println("</tr>");
      }
      goIO.getJWOut().println("</table>");
    }
    catch(Exception poEXC)
    {
      goERR.prcERR(this.getClass(),"prcTabla",poEXC);
    }
  }
}
