-- Esquema de iO v4.7 (PostgreSQL): sólo las columnas que el componente usa.
create table if not exists Adm_Sistemas (
  Ass_Clave      varchar(20) primary key,
  Ass_Ass_Clave  varchar(20),
  Ass_Activo     char(1) not null default 'S',
  Ass_MNS_Titulo varchar(100),
  Ass_MNS_IMG    varchar(200)
);
create table if not exists Adm_Tipos (
  Atp_Clave  varchar(20) primary key,
  Atp_Nombre varchar(100)
);
create table if not exists Adm_Modulos (
  Amd_Clave       varchar(30) primary key,
  Amd_Nombre      varchar(100),
  Amd_Archivo     varchar(200),
  Amd_Ass_Clave   varchar(20),
  Amd_Atp_Clave   varchar(20),
  Amd_Parametros  varchar(200),
  Amd_MNS_Titulo  varchar(100),
  Amd_MNS_Mostrar char(1) not null default 'N',
  Amd_MNS_IMG     varchar(200),
  Amd_MNS_Target  varchar(30),
  Amd_PRM_Body    varchar(200),
  Amd_Activo      char(1) not null default 'S',
  Amd_Publico     char(1) not null default 'N'
);
create table if not exists Adm_Usuarios (
  Aus_Clave    varchar(20) primary key,
  Aus_USR      varchar(50) not null unique,
  Aus_PWD      varchar(100),
  Aus_Activo   char(1) not null default 'S',
  Aus_Intentos integer not null default 0,  -- intentos fallidos seguidos
  Aus_Bloqueo  timestamp                    -- bloqueado hasta
);
create table if not exists Adm_Usuarios_Modulos (
  Aum_Aus_Clave varchar(20),
  Aum_Amd_Clave varchar(30),
  primary key (Aum_Aus_Clave, Aum_Amd_Clave)
);
create table if not exists Adm_Bases_Datos (
  Abd_Clave varchar(20) primary key,
  Abd_BD    varchar(20),
  Abd_EQP   varchar(100),
  Abd_PRT   varchar(10),
  Abd_NMB   varchar(100),
  Abd_USR   varchar(100),
  Abd_PWD   varchar(100)
);
create table if not exists Adm_Modulos_BD (
  Amb_Amd_Clave varchar(30),
  Amb_Abd_Clave varchar(20),
  primary key (Amb_Amd_Clave, Amb_Abd_Clave)
);
-- Bitácora de acciones (BTCModulos)
create table if not exists Btc_Modulos (
  Bbm_Clave     serial primary key,
  Bbm_Bac_Clave varchar(10),
  Bbm_Amd_Clave varchar(30),
  Bbm_Aus_Clave varchar(20),
  Bbm_IP        varchar(50),
  Bbm_Fecha     timestamp
);
create table if not exists Ctg_Regiones (
  Crg_Clave  varchar(10) primary key,
  Crg_Nombre varchar(100)
);
