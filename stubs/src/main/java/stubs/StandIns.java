/*
 * Starts the stand-ins for the hosts this machine lacks: the portal and version service on port
 * 443 (key stubs/work/portal.p12) and the mail server on port 587. Started by stubs/start.sh.
 */
package stubs;

import java.io.File;

public class StandIns {

	public static void main(String[] args) throws Exception {
		Portal.start(443, new File("stubs/work/portal.p12"), "changeit");
		MailServer.start(587, new File(System.getProperty("mail.dir", "stubs/work/mail")));
	}
}
