package io.servlets;

import io.IO;

import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Base servlet where GET is handled as POST. Each request gets a new IO object, and the subclass
 * supplies prcParametrosCargar and prcAcciones. The IO object and the subclass's fields belong to
 * the request being served, so one servlet serves its requests one at a time.
 */
public abstract class IOServlet extends javax.servlet.http.HttpServlet implements web.servlets.WEBServletInterface, java.io.Serializable
{	private static final long serialVersionUID = 1;
	
	/** Objeto de Entrada y Salida
	 */
	protected IO goIO = null;
	
	
 
	/** Proceso principal de solicitudes a través de Post
	 * @param poRequest Solicitud
	 * @param poResponse Respuesta
	 */
	public synchronized void doPost(HttpServletRequest poRequest, HttpServletResponse poResponse)
	{ PrintWriter voOut = null;
	
	 	try
	 	{ voOut = poResponse.getWriter();
	 		this.goIO = new IO(getServletContext(), poRequest, poResponse, voOut);
	 		this.goIO.prcInicio();
	 		
	 		// Parameters and actions run only when prcInicio recorded no error. An exception whose
	 		// message is "ERR" is not reported again.
	 		if(!this.goIO.getERR().getVO().fncbERR())
	 		{ this.prcParametrosCargar();
        this.prcAcciones();
	 		}
	 	}
	 	catch(Exception poEXC)
	 	{ if(!"ERR".equals(poEXC.getMessage()))
	 		{ if(this.goIO != null)
	 				this.goIO.getERR().prcERR(this.getClass(), "Error en el módulo", poEXC);
	 			else
	 			{ try
				  { voOut.println("<br><br>");
				   	// Without an IO object the error page is written straight to the response
				   	// writer, and any failure while writing it is ignored.
				   	voOut.println(web.WEBLibreria.fncsFormato("MSGTITULO", "ERROR"));

				   	voOut.println("<br><br>");
				   	voOut.println(web.WEBLibreria.fncsFormato("MSGTITULO", "Archivo"));
				   	voOut.println("<br>");
				   	voOut.println(web.WEBLibreria.fncsFormato("MSGTEXTO", poRequest.getServletPath()));

					 	voOut.println("<br><br>");
				   	voOut.println(web.WEBLibreria.fncsFormato("MSGTITULO", "Error"));
				   	voOut.println("<br>");
				   	voOut.println(web.WEBLibreria.fncsFormato("MSGTEXTO", poEXC.toString()));

				   	voOut.println("<br><br>");
				   	voOut.println(web.WEBLibreria.fncsFormato("MSGTITULO", "Detalle"));
				   	voOut.println("<br>");
				   	voOut.println(web.WEBLibreria.fncsFormato("MSGTEXTO", poEXC.getMessage()));
		   		}
		   		catch (Exception e)
		   		{ }
	 			}
	 		}
	 	}
	 	finally
	 	{ try
	 	  { if(this.goIO != null)
	 		    this.goIO.prcFin();
	 		}	
	 	  catch(Exception poEXC)
	 	  {	}
	 	  // Errors from prcFin are ignored, and the IO object is dropped after every request.
	 	  this.goIO = null;
	 	}
	}
	
	/** Proceso principal de solicitudes a través de Get
	 * @param poRequest Solicitud
	 * @param poResponse Respuesta
	 */
	public void doGet(HttpServletRequest poRequest, HttpServletResponse poResponse)
	{	this.doPost(poRequest, poResponse);
	}
}
