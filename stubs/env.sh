# Source this (`. stubs/env.sh`) from the project root before starting an app: it points every JVM,
# also the one cymetor.start launches, at the stand-ins with no change to the hostnames the code
# names — the hosts file stubs/hosts, the portal's certificate, the card libraries and stubs.Card,
# the browser stand-in (opened URLs go to stubs/work/browser.log) — the mail password (setting
# mail.smtp.password, the mail stand-in's) and the display to Xvfb :99.
export DISPLAY=${DISPLAY:-:99}
export JAVA_TOOL_OPTIONS="-Djdk.net.hosts.file=$PWD/stubs/hosts -Djavax.net.ssl.trustStore=$PWD/stubs/work/trust.p12 \
 -Djavax.net.ssl.trustStorePassword=changeit -Djava.library.path=$PWD/target/native -Xbootclasspath/a:$PWD/target/test-classes \
 --patch-module=java.desktop=$PWD/target/browser -Djpki.card=$PWD/stubs/work/card.p12 \
 -Djpki.card.data=$PWD/stubs/card.properties -Dbrowser.log=$PWD/stubs/work/browser.log -Dmail.smtp.password=YOUR_SMTP_PASSWORD"
