package io.componentes;

//+---------------------------------------------------------------------------+
//|                              ENTIDADINTERFACE                             |
//+---------------------------------------------------------------------------+
//| Descripcion : Manipula la informacion de una tabla (entidad) se definen    |
//                estos metodos para manipular la informacion                  |
//+---------------------------------------------------------------------------+
public interface EntidadInterface
 {
  //+-------------------------------------------------------------------------+
  //| Descripcion : Recibe el prcValores del VO para luego actualizarlos en el en    |
  //|               en la base de datos                                       |
  //| Parametros  : no tiene                                                  |
  //+-------------------------------------------------------------------------+
  public void prcEditar();
  //+-------------------------------------------------------------------------+
  //| Descripcion : Recibe el prcValores del VO para luego insertarlos en  la     |
  //|               la base de datos                                          |
  //| Parametros  : no tiene                                                  |
  //+-------------------------------------------------------------------------+
  public void prcGuardar();
  //+-------------------------------------------------------------------------+
  //| Descripcion : elimina un registro de la tabla de la base de datos       |
  //| Parametros  : ninguno                                                   |
  //+-------------------------------------------------------------------------+
  public void prcEliminar();
  //+-------------------------------------------------------------------------+
  //| Descripcion : Carga el VO con valores vacios de acuerdo a la definicion |
  //|               de la clase VO a usar                                     |
  //| Parametros  : ninguno                                                   |
  //+-------------------------------------------------------------------------+
  public void prcLimpiar();
 }
