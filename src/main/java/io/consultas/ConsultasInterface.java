package io.consultas;

//+---------------------------------------------------------------------------+
//|                              CONSULTASINTERFACE                           |
//+---------------------------------------------------------------------------+
//| Descripcion : Manipula la informacion de una tabla (consultas) se definen |
//                estos metodos para manipular la informacion                 |
//+---------------------------------------------------------------------------+
public interface ConsultasInterface
 {

 }
