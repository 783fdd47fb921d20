/*
 * Abstract base for query results: subclasses fill goRegistros with value objects, and callers
 * walk them with the cursor giPosicion. A typical pass is prcIniciar to put the cursor before the
 * first row, then repeated fncbSiguiente calls while it returns true, reading each row with
 * fncoRegistro(). fncbSiguiente and fncbAnterior move the cursor by one and let fncbMover decide
 * whether it landed on a row; fncbMover also parks an out-of-range cursor at the list size.
 * prcFinalizar resets the cursor and empties the vector. Failures inside these steps are reported
 * to goERR and turned into false or null results instead of being thrown.
 */
package io.consultas;

import java.io.Serializable;
import java.util.Vector;

import util.basesdatos.BaseDatos;
import util.componentes.ObjetoDAO;
import util.errores.ERR;

//+---------------------------------------------------------------------------+
//|                                 CONSULTAS                                 |
//+---------------------------------------------------------------------------+
//| Descripcion : Manejador para el acceso de consultas de la base de datos   |
//+---------------------------------------------------------------------------+
public abstract class Consultas extends ObjetoDAO
                          implements ConsultasInterface, Serializable
 {
  //+------------------------------------------------------------------------+
  // Atributos
  //+------------------------------------------------------------------------+
  private static final long serialVersionUID = 1L; // no borrar
  //+------------------------------------------------------------------------+
  protected Vector  goRegistros = null;  // Almacen de registros (clase VO)
  /**
   * Returned by fncbRegistros; subclasses are the ones that assign it.
   */
  protected boolean vbRegistros = false; // Informa el estado de registros asignados
  /**
   * -1 means before the first record; valid values are 0 to size-1, and fncbMover moves any other
   * value to size.
   */
  protected int giPosicion = -1; // Registro actual del recorrido (navegador)
  //+------------------------------------------------------------------------+
  public boolean fncbRegistros() { return vbRegistros; } // Indica si hay o no datos
  /**
   * Returns the live vector, not a copy, so anything a caller adds or removes changes what
   * navigation sees.
   */
  public Vector getRegistros() { return goRegistros; }   // Obtiene registros
  /**
   * Reads -1 after prcIniciar, and equals the record count after a move that ran past either end.
   */
  public int getPosicion() { return giPosicion; }        // Obtiene giPosicion

//+===========================================================================+
//|                             CONSTRUCTORES                                 |
//+===========================================================================+
 
//+---------------------------------------------------------------------------+
//| Objeto: Consultas                                                        |
//|                                                                           |
//| Descripcion : Definicion de Objeto                                        |
//|                                                                           |
//| Parametros  : BaseDatos poBD                                              |
//|               ERR poERR                                                   |
//+---------------------------------------------------------------------------+
public Consultas(BaseDatos poBD, ERR poERR)
 {
  // Registers the connection and error handler; goERR, which the catch below uses, comes from
  // here.
  super(poBD,poERR);
  // Allocation happens in a try so that a failure is reported to goERR; goRegistros then stays
  // null, and later navigation calls report errors.
  try { goRegistros = new Vector();}
  catch (Exception poEXC)
   { goERR.prcERR(this.getClass(),"Consultas",poEXC); }
 }
//+---------------------------------------------------------------------------+
//| Objeto: Consultas                                                         |
//|                                                                           |
//| Descripcion : Definicion de Objeto                                        |
//|                                                                           |
//| Parametros  : BaseDatos poBD                                              |
//+---------------------------------------------------------------------------+
public Consultas(BaseDatos poBD)
 { this(poBD,null); }
//+---------------------------------------------------------------------------+
//| Objeto: finalize                                                          |
//|                                                                           |
//| Descripcion : Elimina el objeto  goBD y los registros sus datos           |
//|                                                                           |
//| Parametros  : Ninguno                                                     |
//+---------------------------------------------------------------------------+
public void finalize()
 { super.finalize();prcLimpiar();goRegistros=null; }

//+===========================================================================+
//|                         METODOS DE NAVEGACION                             |
//+===========================================================================+

//+---------------------------------------------------------------------------+
//| Objeto: prcIniciar                                                        |
//|                                                                           |
//| Descripcion : Asigna a giPosicion -1                                      |
//|                                                                           |
//| Parametros  : Ninguno                                                     |
//+---------------------------------------------------------------------------+
public void prcIniciar()
 { try { giPosicion = -1; }
   catch (Exception poEXC)
    { goERR.prcERR(this.getClass(),"prcLimpiar",poEXC); }
 }
//+---------------------------------------------------------------------------+
//| Objeto: prcFinalizar                                                      |
//|                                                                           |
//| Descripcion : Cierra el vector con los datos sql selccionados             |
//|                                                                           |
//| Parametros  : Ninguno                                                    |
//+---------------------------------------------------------------------------+
public void prcFinalizar()
 { try { prcIniciar(); prcLimpiar(); }
   catch (Exception poEXC)
    { goERR.prcERR(this.getClass(),"prcFinalizar",poEXC); }
 }
//+---------------------------------------------------------------------------+
//| Objeto: fncbSiguiente                                                    |
//|                                                                           |
//| Descripcion : Incrementa giPosicion para luego LLamar fncbMover           |
//|                                                                           |
//| Parametros  : Ninguno                                                     |
//+---------------------------------------------------------------------------+
public boolean fncbSiguiente()
 { giPosicion++;return fncbMover(); }
//+---------------------------------------------------------------------------+
//| Objeto: fncbAnterior                                                     |
//|                                                                           |
//| Descripcion : Decrementa giPosicion para luego LLamar fncbMover           |
//|                                                                           |
//| Parametros  : Ninguno                                                     |
//+---------------------------------------------------------------------------+
public boolean fncbAnterior()
 { giPosicion--;return fncbMover(); }
//+---------------------------------------------------------------------------+
//| Objeto: fncbMover                                                        |
//|                                                                           |
//| Descripcion : Valida el tamaño del vector y giPosicion para               |
//|               informar si se puede navegar entre los registros            |
//|                                                                           |
//| Parametros  : ninguno                                                     |
//+---------------------------------------------------------------------------+
private boolean fncbMover()
 {
  // Starts as false, so any exception inside the try also yields "no record here".
  boolean vbRetorno=false;
  try
   {
    // A move is valid only when the list is non-empty and 0 <= giPosicion < size. Otherwise the
    // cursor is parked at size. With 3 records, stepping forward from 2 gives 3, fails, and stays
    // at 3. Stepping back from 0 gives -1, fails, and becomes 3, so a further fncbAnterior lands
    // on 2, the last record. With an empty list the cursor becomes 0, and every move fails.
    if (goRegistros.size() > 0 &&
        giPosicion >-1 && giPosicion < goRegistros.size())
     vbRetorno = true; 
    else
     giPosicion=goRegistros.size();
   } 
  catch (Exception poEXC)
   { goERR.prcERR(this.getClass(),"fncbMover",poEXC,
                  "Registro:"+String.valueOf(giPosicion)); }
  // Also false when goRegistros is null: the NullPointerException from size() is caught and
  // reported with the current position.
  return vbRetorno;
 }
//+---------------------------------------------------------------------------+
//| Objeto: fncoRegistro                                                     |
//|                                                                           |
//| Descripcion : Obtiene un registro (ObjetoVO) del vector goRegistros          |
//|                                                                           |
//| Parametros  : int piPosicion                                              |
//+---------------------------------------------------------------------------+
public Object fncoRegistro(int piPosicion)
 {
  // Stays null when the index is out of range or the vector is missing, because the exception from
  // get is caught and reported. The no-argument overload reads at giPosicion, so after a failed
  // move (cursor at size) it returns null and logs an error.
  Object voRetorno = null;
  try
   { voRetorno = goRegistros.get(piPosicion);} 
  catch (Exception poEXC)
   { goERR.prcERR(this.getClass(),"fncoRegistro",poEXC,
                  "Registro:"+String.valueOf(giPosicion)); }
  // Callers must check for null and cast to the VO type the subclass stored.
  return voRetorno;
 }
//+---------------------------------------------------------------------------+
//| Objeto: fncoRegistro                                                     |
//|                                                                           |
//| Descripcion : llama el metodo  fncoRegistro(giPosicion)                      |
//|                                                                           |
//| Parametros  : ninguno                                                     |
//+---------------------------------------------------------------------------+
public Object fncoRegistro()
 { return fncoRegistro(giPosicion); }
//+---------------------------------------------------------------------------+
//| Objeto: prcLimpiar                                                       |
//|                                                                           |
//| Descripcion : Limpia el vector de registros (clase VO)                     |
//|                                                                           |
//| Parametros  : ninguno                                                     |
//+---------------------------------------------------------------------------+
public void prcLimpiar()
 {
  // Empties the records but leaves giPosicion alone; prcFinalizar calls prcIniciar first for that
  // reason. After a clear, the next move fails, and fncbMover sets the cursor to 0.
  try
   { goRegistros.clear(); } 
  catch (Exception poEXC)
   { goERR.prcERR(this.getClass(),"prcLimpiar",poEXC); }
 }

 }
