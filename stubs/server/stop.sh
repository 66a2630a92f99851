#!/bin/sh
# Stops the backend started by start.sh (PostgreSQL keeps running: pg_ctlcluster 15 main stop).
cd "$(dirname "$0")"
[ -f server.pid ] || exit 0
pid=$(cat server.pid)
kill "$pid" 2>/dev/null || true
i=0
while kill -0 "$pid" 2>/dev/null && [ $i -lt 50 ]; do sleep 0.1; i=$((i+1)); done
rm -f server.pid
