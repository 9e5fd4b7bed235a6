#!/usr/bin/env bash
# Starts the app with Robolectric as its host and prints the main page after one battery reading.
# Usage: bash tools/start.sh [temperature in ℃, default 36.5]
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B clean test-compile
mvn -q -B dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/test.classpath
java -Drobolectric.usePreinstrumentedJars=false \
    -cp "target/test-classes:target/classes:$(cat target/test.classpath)" \
    telmelix.net.temperature.Start "${1:-36.5}"
