#!/bin/sh
# Starts the API stand-in: sh stubs/start.sh [port]   (same as: python3 stubs/server.py [port])
exec python3 "$(dirname "$0")/server.py" "$@"
