/*
 * Records an error by overwriting the fields of one MensajeVO, so only the last error is kept, and
 * sets the type to ERR. It then writes a timestamped line, appending to the file set by setLOG, or
 * to standard error when no file is set or the write fails. The shorter overloads pass "" for
 * missing text or turn an exception into error and detail.
 */
package util.errores;

import io.componentes.MensajeVO;

import java.io.FileWriter;
import java.io.Serializable;

/**
 * Registro de errores y mensajes de un objeto: llena el MensajeVO y escribe la
 * bitácora (el archivo de setLOG o la salida de errores).
 */
public class ERR implements Serializable
{  private static final long serialVersionUID = 1L;

   private MensajeVO goVO = new MensajeVO();
   private String gsTipo = "";
   private String gsLOG = "";

   public MensajeVO getVO() { return goVO; }
   public String getTipo() { return gsTipo; }
   public void setTipo(String psValor) { gsTipo = psValor; }
   public String getMensaje() { return goVO.getMensaje(); }
   public void setMensaje(String psValor) { goVO.setMensaje(psValor); }
   public void setLOG(String psValor) { gsLOG = psValor; }
   public boolean fncbERR() { return goVO.fncbERR(); }

   public void prcERR(Class poClase, String psProceso, String psError, String psDetalle, String psAdicional)
   {  String vsTexto;

      gsTipo = "ERR";
      goVO.setClase((poClase == null) ? "" : poClase.getName());
      goVO.setProceso(psProceso);
      goVO.setError(psError);
      goVO.setDetalle(psDetalle);
      goVO.setAdicional(psAdicional);
      // Name and file come from whatever the MensajeVO already holds; this method does not set
      // them.
      vsTexto = new java.util.Date() + " " + ERRArchivo.fncsERR(goVO.getNombre(),goVO.getArchivo(),goVO.getClase(),psProceso,psError,psDetalle,psAdicional," | ");
      if (gsLOG.length() > 0)
         try (FileWriter voLOG = new FileWriter(gsLOG,true))
         {  voLOG.write(vsTexto + System.lineSeparator());
            // Returning only after a successful write leaves a failed write to fall through to
            // standard error.
            return;
         }
         catch (Exception poEXC) {}
      System.err.println(vsTexto);
   }
   public void prcERR(Class poClase, String psProceso, String psError, String psDetalle)
   { prcERR(poClase,psProceso,psError,psDetalle,"");
   }
   public void prcERR(Class poClase, String psProceso, Exception poEXC, String psAdicional)
   { prcERR(poClase,psProceso,String.valueOf(poEXC),(poEXC == null) ? "" : String.valueOf(poEXC.getMessage()),psAdicional);
   }
   public void prcERR(Class poClase, String psProceso, Exception poEXC)
   { prcERR(poClase,psProceso,poEXC,"");
   }
}
