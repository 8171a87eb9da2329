#!/bin/bash
# Builds the card stand-in (jpki_card.c) under the three JPKI library names into $1, and the
# browser stand-in (stubs/browser) into $1/../browser.
set -e
cd "$(dirname "$0")"
JAVA_HOME=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
mkdir -p "$1"
for lib in JPKI_JNI64 JPKISign_JNI JPKIServiceAPI; do
	gcc -shared -fPIC -O2 -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" -o "$1/lib$lib.so" jpki_card.c
done
javac -nowarn -XDignore.symbol.file --patch-module java.desktop=../browser -d "$1/../browser" ../browser/sun/awt/X11/XDesktopPeer.java 2>/dev/null
