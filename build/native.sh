#!/usr/bin/env bash
# Builds native-lib (src/main/cpp) with the machine's gcc against the JDK's JNI headers into
# target/native, which the tests and the start command put on java.library.path.
set -euo pipefail
cd "$(dirname "$0")/.."
JH=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
mkdir -p target/native
gcc -shared -fPIC -O2 -I"$JH/include" -I"$JH/include/linux" src/main/cpp/native-lib.c -o target/native/libnative-lib.so
