#!/bin/sh
# Stand-in servers written for this project: compiles the 1C back-end stand-in (OneCServer) and the
# Wialon stand-in (WialonServer) into target/stub-server and starts both on loopback.
# Usage: stubs/server/run.sh [1C port, default 8081] [Wialon port, default 20332] [upload folder]
set -e
cd "$(dirname "$0")/../.."
javac --release 17 -encoding UTF-8 -d target/stub-server stubs/server/com/calvinix/stubs/*.java
java -cp target/stub-server com.calvinix.stubs.WialonServer "${2:-20332}" &
WIALON=$!
trap 'kill $WIALON' EXIT INT TERM
java -Dfile.encoding=UTF-8 -cp target/stub-server com.calvinix.stubs.OneCServer "${1:-8081}" stubs/server/onec-data.json ${3:+"$3"}
