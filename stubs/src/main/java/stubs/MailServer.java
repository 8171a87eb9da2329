/*
 * Stand-in for the mail server mail.sample-org.example:587 that SendMail uses, for machines that
 * can't reach it: GreenMail's SMTP server with SendMail's user and password. Each message it takes
 * is printed (to, subject, parts) and stored as N.eml in mail.dir (default stubs/work/mail).
 */
package stubs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Arrays;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import jakarta.mail.Multipart;
import jakarta.mail.Part;
import jakarta.mail.internet.MimeMessage;

public class MailServer {

	public static GreenMail start(int port, File dir) {
		dir.mkdirs();
		GreenMail mail = new GreenMail(new ServerSetup(port, null, ServerSetup.PROTOCOL_SMTP));
		mail.setUser("notice@sample-org.example", "notice@sample-org.example", "YOUR_SMTP_PASSWORD");
		mail.start();
		Thread store = new Thread(() -> {
			int stored = 0;
			while (true) {
				try {
					MimeMessage[] msgs = mail.getReceivedMessages();
					for (; stored < msgs.length; stored++) {
						store(msgs[stored], new File(dir, (stored + 1) + ".eml"));
					}
					Thread.sleep(300);
				} catch (InterruptedException e) {
					return;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}, "mail-store");
		store.setDaemon(true);
		store.start();
		System.out.println("mail stand-in on port " + port + ", messages in " + dir);
		return mail;
	}

	static void store(MimeMessage msg, File f) throws Exception {
		try (OutputStream out = new FileOutputStream(f)) {
			msg.writeTo(out);
		}
		StringBuilder parts = new StringBuilder();
		if (msg.getContent() instanceof Multipart) {
			Multipart mp = (Multipart) msg.getContent();
			for (int i = 0; i < mp.getCount(); i++) {
				Part p = mp.getBodyPart(i);
				parts.append(" [").append(p.getContentType().split(";")[0]).append(p.getFileName() == null ? "" : " " + p.getFileName()).append("]");
			}
		}
		System.out.println("mail " + f.getName() + " to " + Arrays.toString(msg.getAllRecipients()) + ": " + msg.getSubject() + parts);
	}
}
