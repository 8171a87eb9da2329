#!/bin/bash
# Starts what the apps need on this machine, from the project root, as root (ports 443 and 587):
# the keys (stubs/keys.sh → stubs/work), Xvfb on :99 if no X server runs, and the portal, version
# and mail stand-ins (stubs.StandIns, log in stubs/work/standins.log). Arguments go to that java,
# e.g. -Dportal.latest=1.1.0.0 to publish a newer version. Then `. stubs/env.sh` in the shell that
# starts the apps.
set -e
cd "$(dirname "$0")/.."
[ -f target/app/boshi_app.jar ] || mvn -B -q package -DskipTests
bash stubs/keys.sh stubs/work
pgrep -x Xvfb >/dev/null || (Xvfb :99 -screen 0 1280x800x24 >/dev/null 2>&1 &)
mvn -B -q dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=stubs/work/cp.txt
pkill -f stubs.StandIns && sleep 1 || true
JAVA_TOOL_OPTIONS= nohup java -cp "target/test-classes:$(cat stubs/work/cp.txt)" "$@" stubs.StandIns >stubs/work/standins.log 2>&1 &
for i in $(seq 50); do grep -q "mail stand-in" stubs/work/standins.log 2>/dev/null && break; sleep 0.2; done
cat stubs/work/standins.log
