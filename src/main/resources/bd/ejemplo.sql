-- Registros de ejemplo: el usuario admin (contraseña admin), sus sistemas, módulos y regiones.
insert into Adm_Usuarios (Aus_Clave, Aus_USR, Aus_PWD, Aus_Activo) values ('1', 'admin', 'admin', 'S') on conflict do nothing;
insert into Adm_Sistemas (Ass_Clave, Ass_Ass_Clave, Ass_Activo, Ass_MNS_Titulo) values
  ('IO', null, 'S', 'iO'),
  ('RPT', 'IO', 'S', 'Reportes')
  on conflict do nothing;
insert into Adm_Tipos (Atp_Clave, Atp_Nombre) values ('PAG', 'Página'), ('RPT', 'Reporte') on conflict do nothing;
insert into Adm_Modulos (Amd_Clave, Amd_Nombre, Amd_Archivo, Amd_Ass_Clave, Amd_Atp_Clave, Amd_MNS_Titulo, Amd_MNS_Mostrar, Amd_Activo, Amd_Publico) values
  ('FRMINGRESO', 'Ingreso', 'jsp/ejemplo/frmIngreso.jsp', 'IO', 'PAG', 'Ingreso', 'S', 'S', 'S'),
  ('FRMSQLWEB', 'SQLWeb', 'jsp/io/frmSQLWeb.jsp', 'IO', 'PAG', 'Panel SQL', 'S', 'S', 'N'),
  ('RPTREGIONES', 'Regiones', 'rpt/RPTRegiones', 'RPT', 'RPT', 'Reporte de regiones', 'S', 'S', 'N'),
  ('FRMRPT', 'Reporte', 'jsp/rpr/frmRPT.jsp', 'RPT', 'PAG', null, 'N', 'S', 'N')
  on conflict do nothing;
insert into Adm_Usuarios_Modulos (Aum_Aus_Clave, Aum_Amd_Clave) values ('1', 'FRMSQLWEB'), ('1', 'RPTREGIONES'), ('1', 'FRMRPT') on conflict do nothing;
insert into Ctg_Regiones (Crg_Clave, Crg_Nombre) values ('N', 'Norte'), ('C', 'Centro'), ('S', 'Sur') on conflict do nothing;
