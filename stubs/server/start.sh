#!/bin/sh
# Starts the backend stand-in: PostgreSQL (if down) with its user and database (if missing), then
# Parse Server + the store's own routes (index.js) on HOST:PORT (127.0.0.1:1337) in the background
# (pid in server.pid, log in server.log), waits for /parse/health and loads seed.json.
# Installs nothing but node_modules (npm ci, only when missing). Safe to run again: a running
# server is kept and the seed is reloaded in place.
set -e
cd "$(dirname "$0")"
HOST=${HOST:-127.0.0.1}
PORT=${PORT:-1337}
export HOST PORT
HEALTH="http://$HOST:$PORT/parse/health"

pg_lsclusters -h | grep -q ' online ' || pg_ctlcluster 15 main start
psql_do() { su postgres -c "psql -tAc \"$1\""; }
psql_do "SELECT 1 FROM pg_roles WHERE rolname='hmy'" | grep -q 1 || psql_do "CREATE USER hmy WITH PASSWORD 'hmypw'"
psql_do "SELECT 1 FROM pg_database WHERE datname='hmystore'" | grep -q 1 || psql_do "CREATE DATABASE hmystore OWNER hmy"

[ -d node_modules ] || npm ci --no-audit --no-fund
mkdir -p files

if curl -sf "$HEALTH" >/dev/null 2>&1; then
  echo "backend already running on $HOST:$PORT"
else
  nohup node index.js > server.log 2>&1 &
  echo $! > server.pid
  i=0
  until curl -sf "$HEALTH" >/dev/null 2>&1; do
    i=$((i+1))
    if [ $i -gt 600 ] || ! kill -0 "$(cat server.pid)" 2>/dev/null; then
      echo "backend did not start"; cat server.log; exit 1
    fi
    sleep 0.1
  done
  echo "backend up on $HOST:$PORT, pid $(cat server.pid)"
fi
node seed.js
