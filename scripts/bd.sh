#!/usr/bin/env bash
# Prepara la base de datos de iO: instala PostgreSQL (paquetes de Debian) si falta, lo
# arranca, crea el rol y la base del descriptor BDIO si no existen y carga el esquema y los
# registros de ejemplo. Se puede correr más de una vez.
set -euo pipefail
cd "$(dirname "$0")/.."
BDIO="${BDIO:-BD=POSTGRESQL||EQP=localhost||PRT=5432||NMB=io||USR=io||PWD=io}"
valor() { sed -n "s/.*$1=\([^|]*\).*/\1/p" <<< "$BDIO"; }
EQP=$(valor EQP); PRT=$(valor PRT); NMB=$(valor NMB); USR=$(valor USR); PWD=$(valor PWD)

if ! command -v pg_ctlcluster > /dev/null || ! ls /usr/lib/postgresql/*/bin/postgres > /dev/null 2>&1; then
  apt-get update -q
  DEBIAN_FRONTEND=noninteractive apt-get install -y -q postgresql
fi
VER=$(ls /usr/lib/postgresql | sort -n | tail -1)
[ -d "/etc/postgresql/$VER/main" ] || pg_createcluster "$VER" main
pg_ctlcluster "$VER" main status > /dev/null || pg_ctlcluster "$VER" main start
until pg_isready -q -h "$EQP" -p "$PRT"; do sleep 1; done

sql() { su postgres -c "psql -q -p $PRT -v ON_ERROR_STOP=1 -tAc \"$1\""; }
[ -n "$(sql "select 1 from pg_roles where rolname='$USR'")" ] || sql "create role $USR login password '$PWD'"
[ -n "$(sql "select 1 from pg_database where datname='$NMB'")" ] || sql "create database $NMB owner $USR"
PGOPTIONS="-c client_min_messages=warning" PGPASSWORD="$PWD" psql -q -h "$EQP" -p "$PRT" -U "$USR" -d "$NMB" -v ON_ERROR_STOP=1 \
  -f src/main/resources/bd/esquema.sql -f src/main/resources/bd/ejemplo.sql
