#!/usr/bin/env bash
# Starts the app's backend unless it already answers: PostgreSQL on 127.0.0.1 (role and database
# made when missing), then index.js on 127.0.0.1:1337 in the background (its pid in server.pid).
set -eu
cd "$(dirname "$0")"
health() { curl -sf http://127.0.0.1:1337/parse/health >/dev/null; }
if health; then exit 0; fi
version=$(ls /usr/lib/postgresql | sort -n | tail -1)
pg_ctlcluster "$version" main status >/dev/null 2>&1 ||
  pg_ctlcluster "$version" main start -- -o "-c listen_addresses=127.0.0.1"
sql() { su postgres -c "psql -tAc \"$1\""; }
[ "$(sql "SELECT 1 FROM pg_roles WHERE rolname = 'parse'")" = 1 ] || sql "CREATE ROLE parse LOGIN PASSWORD 'parsepass'"
[ "$(sql "SELECT 1 FROM pg_database WHERE datname = 'parse'")" = 1 ] || su postgres -c "createdb -O parse parse"
[ -d node_modules ] || npm ci --no-audit --no-fund
nohup node index.js > server.log 2>&1 &
echo $! > server.pid
for _ in $(seq 60); do
  if grep -q '^ready' server.log; then exit 0; fi
  sleep 1
done
cat server.log
exit 1
