#!/usr/bin/env bash
# Starts the API stand-in (stubs/server.py), then the app's MainActivity under Robolectric against
# it, and prints what the first screen shows. Usage: tools/start.sh [port]   (default 8000)
set -euo pipefail
cd "$(dirname "$0")/.."
port=${1:-8000}
python3 stubs/server.py "$port" &
server=$!
trap 'kill $server' EXIT
for _ in $(seq 50); do
  python3 -c "import socket; socket.create_connection(('localhost', $port), 1)" 2>/dev/null && break
  sleep 0.2
done
mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false "-Daltalor.api.url=http://localhost:$port/"
