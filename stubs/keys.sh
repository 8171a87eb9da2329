#!/bin/bash
# Makes the keys the stand-ins use in $1 (password changeit), unless they are there:
# card.p12 (the stand-in My Number card), other.p12 (a card the portal doesn't know),
# portal.p12 (the portal stand-in's HTTPS key for the hostnames in stubs/hosts) and
# trust.p12 (the portal's certificate, for -Djavax.net.ssl.trustStore).
set -e
exec >/dev/null 2>&1
mkdir -p "$1"
cd "$1"
[ -f trust.p12 ] && exit 0
rm -f card.p12 other.p12 portal.p12 portal.cer
key() { keytool -genkeypair -keyalg RSA -keysize 2048 -sigalg SHA256withRSA -validity 3650 -storetype PKCS12 -storepass changeit -keypass changeit "$@"; }
key -alias card -keystore card.p12 -dname "CN=Yamada Hanako, O=JPKI stand-in, C=JP"
key -alias card -keystore other.p12 -dname "CN=Unknown User, O=JPKI stand-in, C=JP"
key -alias portal -keystore portal.p12 -dname "CN=www.portal.example" \
	-ext "SAN=dns:www.portal.example,dns:www.version-service.example,dns:www.service.example,dns:dev.example"
keytool -exportcert -alias portal -keystore portal.p12 -storepass changeit -file portal.cer
keytool -importcert -noprompt -alias portal -file portal.cer -keystore trust.p12 -storetype PKCS12 -storepass changeit
