/*
 * Runs registration and login through the real windows against an HTTPS portal on port 443 and a
 * mail server on port 587, both started once per JVM. A daemon thread answers every JOptionPane
 * dialog with OK and records its text, so tests check the last message instead of blocking. job()
 * empties the portal's stored users, registers, checks what the portal stored and the mailed QR
 * code, then logs in, opens the kick page and tries the smartphone mail with a bad address, a
 * wrong SMTP password and an unregistered certificate. start() checks the version request and the
 * start-up failure; refusals() checks what the windows refuse.
 */
package obrotra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.json.JSONObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.client.j2se.BufferedImageLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.icegreen.greenmail.util.GreenMail;
import com.sun.net.httpserver.HttpsServer;

import jakarta.mail.Multipart;
import jakarta.mail.internet.MimeMessage;
import stubs.MailServer;
import stubs.Portal;

/**
 * Registration and login through the windows of the 32-bit app (and, from taldaza.Jobs64Test, the
 * 64-bit one) against the portal and mail stand-ins; every dialog is answered and its message kept.
 */
public class JobsTest {

	static final String MAIL = "hanako@example.jp";
	/**
	 * The portal stores one file per registered user in PORTAL; each URL the browser opens is
	 * logged as a line in BROWSER.
	 */
	static final File PORTAL = new File("target/work/portal"), BROWSER = new File("target/work/browser.log");
	static HttpsServer portal;
	static GreenMail mail;
	/**
	 * The answering thread appends while the test thread reads, so a copy-on-write list is used.
	 */
	public static final List<String> messages = new CopyOnWriteArrayList<>();

	@BeforeAll
	public static void standIns() throws Exception {
		// The ports are fixed, so a second call from another test class in the same JVM returns
		// instead of binding them again.
		if (portal != null) {
			return;
		}
		portal = Portal.start(443, new File("target/keys/portal.p12"), "changeit");
		mail = MailServer.start(587, new File("target/work/mail"));
		// Moves the app's resource folder and the work folder under target, where the tests can
		// check the files.
		Regist_form.path = "target/app/";
		Regist_form.DATA_DIR = "target/work/data/";
		Thread answer = new Thread(() -> {
			while (true) {
				for (Window w : Window.getWindows()) {
					// showMessageDialog puts its JOptionPane first in the dialog's content pane;
					// other windows are skipped.
					if (w instanceof JDialog && w.isShowing() && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane) {
						JOptionPane pane = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
						// UNINITIALIZED_VALUE means not yet answered, so a dialog still closing on
						// the next 100 ms poll is not recorded twice.
						if (pane.getValue() == JOptionPane.UNINITIALIZED_VALUE) {
							messages.add(String.valueOf(pane.getMessage()));
							// Setting the value on the event thread closes the modal dialog and
							// lets showMessageDialog return.
							SwingUtilities.invokeLater(() -> pane.setValue(JOptionPane.OK_OPTION));
						}
					}
				}
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
					return;
				}
			}
		}, "answer-dialogs");
		answer.setDaemon(true);
		answer.start();
	}

	/**
	 * Depth first, it clicks the first button whose text matches exactly, on the event thread, and
	 * waits for its listener; false means no such button.
	 */
	static boolean click(Component c, String text) throws Exception {
		if (c instanceof AbstractButton && text.equals(((AbstractButton) c).getText())) {
			SwingUtilities.invokeAndWait(((AbstractButton) c)::doClick);
			return true;
		}
		if (c instanceof Container) {
			for (Component comp : ((Container) c).getComponents()) {
				if (click(comp, text)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * The family-name kana is always the same, so the kana argument sets only the given-name kana.
	 */
	static void child(int n, String last, String first, String kana) {
		((JTextField) Regist_form.child("textC_Name_F", n)).setText(last);
		((JTextField) Regist_form.child("textC_Name_L", n)).setText(first);
		((JTextField) Regist_form.child("textC_Kana_F", n)).setText("ヤマダ");
		((JTextField) Regist_form.child("textC_Kana_L", n)).setText(kana);
	}

	static String last() {
		return messages.isEmpty() ? "" : messages.get(messages.size() - 1);
	}

	/** The QR code of the last mail's attachment */
	static String mailedQr(int count) throws Exception {
		// Waits up to 50 × 100 ms = 5 s for the expected count, then requires exactly that many
		// mails.
		for (int i = 0; i < 50 && mail.getReceivedMessages().length < count; i++) {
			Thread.sleep(100);
		}
		MimeMessage[] got = mail.getReceivedMessages();
		assertEquals(count, got.length);
		assertEquals(MAIL, got[count - 1].getAllRecipients()[0].toString());
		Multipart mp = (Multipart) got[count - 1].getContent();
		// The QR image is taken from the message's last body part and decoded back to its text.
		return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new BufferedImageLuminanceSource(
				ImageIO.read(mp.getBodyPart(mp.getCount() - 1).getInputStream()))))).getText();
	}

	/** Registers two children (one deleted and re-added), then logs in and mails the smartphone's app URL. */
	public static void job(Regist_form form, Login_form login, String todohuken, String shichoson) throws Exception {
		Files.createDirectories(PORTAL.toPath());
		for (File f : PORTAL.listFiles()) {
			f.delete();
		}
		// Mail counts are taken relative to this baseline because the mail server lives for the
		// whole JVM.
		int mails = mail.getReceivedMessages().length;
		SwingUtilities.invokeAndWait(form::open);
		assertTrue(form.readCard());
		form.textMail.setText(MAIL);
		click(form.frame, "子どもを追加");
		click(form.frame, "子どもを追加");
		child(1, "山田", "", "タロウ");
		// Child 1 has an empty given name, so regist stops at check before anything is signed.
		assertFalse(form.regist());
		assertEquals("子ども1の名前を入力してください", last());
		child(1, "山田", "太郎", "タロウ");
		child(2, "山田", "次郎", "ジロウ");
		// Deleting the first tab renumbers the fields, so child 2's entries now sit in the fields
		// numbered 1, as the next line checks.
		click(Regist_form.tabpanel_Child.getComponentAt(0), "削除");
		assertEquals("山田次郎", ((JTextField) Regist_form.child("textC_Name_F", 1)).getText() + ((JTextField) Regist_form.child("textC_Name_L", 1)).getText());
		click(form.frame, "子どもを追加");
		child(2, "山田", "三郎", "サブロウ");
		assertTrue(form.regist(), String.valueOf(messages));
		// One more dialog follows the portal's message in this run, so the message is second to
		// last.
		assertEquals("山田 花子 さんを登録しました", messages.get(messages.size() - 2));
		// The folder was emptied at the start, so its only file is this registration.
		JSONObject user = new JSONObject(Files.readString(PORTAL.listFiles()[0].toPath()));
		JSONObject mssg = user.getJSONObject("mssg");
		assertEquals(todohuken, mssg.getString("todohuken_cd"));
		assertEquals(shichoson, mssg.getString("shichoson_cd"));
		assertEquals("山田 次郎", mssg.getJSONArray("children").getJSONObject(0).getString("name"));
		assertEquals("山田 三郎", mssg.getJSONArray("children").getJSONObject(1).getString("name"));
		assertEquals(user.getString("AppURL"), mailedQr(mails + 1));
		// send's finally has already removed the work files.
		assertFalse(new File(Regist_form.DATA_DIR + "sign.dat").exists());
		form.frame.dispose();

		SwingUtilities.invokeAndWait(login::open);
		assertTrue(login.login());
		List<String> opened = Files.readAllLines(BROWSER.toPath());
		String kick = opened.get(opened.size() - 1);
		assertTrue(kick.startsWith(GetData.KickPageUrl() + "?kick_id="), kick);
		assertTrue(new String(new URL(kick).openStream().readAllBytes(), StandardCharsets.UTF_8).contains("山田 花子"));
		login.textMail.setText("hanako@");
		assertFalse(login.smartphone());
		assertEquals("入力されたメールアドレスに誤りがあります:", last());
		login.textMail.setText(MAIL);
		// A wrong SMTP password makes the send fail; the finally restores it so later mail works.
		System.setProperty("mail.smtp.password", "other");
		try {
			assertFalse(login.smartphone());
			assertTrue(last().startsWith("送信失敗:"), last());
		} finally {
			System.setProperty("mail.smtp.password", "YOUR_SMTP_PASSWORD");
		}
		assertTrue(login.smartphone());
		assertEquals(user.getString("AppURL"), mailedQr(mails + 2));
		String card = System.getProperty("jpki.card");
		// Pointing jpki.card at other.p12 beside the current file makes the card present a
		// certificate the portal has not registered.
		System.setProperty("jpki.card", Path.of(card).resolveSibling("other.p12").toString());
		try {
			assertFalse(login.login());
			assertEquals("登録されていない証明書です", last());
		} finally {
			System.setProperty("jpki.card", card);
		}
		login.frame.dispose();
	}

	@Test
	void registerAndLogIn() throws Exception {
		job(new Regist_form(), new Login_form(), "10", "102016");
	}

	/** The top window of the 32-bit app after the splash and the version check */
	static BoshiTop top() throws Exception {
		// Polls for up to 100 × 100 ms = 10 s.
		for (int i = 0; i < 100; i++) {
			for (Window w : Window.getWindows()) {
				if (w instanceof BoshiTop && w.isShowing()) {
					return (BoshiTop) w;
				}
			}
			Thread.sleep(100);
		}
		return null;
	}

	/**
	 * The start: the version service gets each form field once and the closing delimiter, and the
	 * top window opens on a Java whose version has two characters; a failing version service is
	 * reported.
	 */
	@Test
	void start() throws Exception {
		StringBuilder body = new StringBuilder();
		// An array so the handler sees the status changed later in the test.
		int[] status = {HttpURLConnection.HTTP_OK};
		portal.createContext("/base/ext/GetAppVersion.php", ex -> {
			body.append(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			byte[] b = new JSONObject().put("result", "00").put("extent", "1").put("AppName", "boshi_app").put("AppURL", "https://www.version-service.example/")
					.put("Lv1", "1").put("Lv2", "0").put("Lv3", "2").put("Lv4", "0").toString().getBytes(StandardCharsets.UTF_8);
			ex.sendResponseHeaders(status[0], b.length);
			ex.getResponseBody().write(b);
			ex.close();
		});
		String java = System.getProperty("java.version");
		Splash_form.path = BoshiTop.path = "target/app/";
		System.setProperty("java.version", "21");
		try {
			Splash_form.main(null);
			BoshiTop top = top();
			assertTrue(top != null, String.valueOf(messages));
			top.dispose();
			// Splitting with limit -1 keeps trailing pieces, so pieces minus one is the number of
			// mode fields, which must be exactly one.
			assertEquals(1, body.toString().split("name=\"mode\"", -1).length - 1, body.toString());
			assertTrue(body.toString().endsWith("0\r\n--abcdefghijklmnopqrstuvwxyzabcdefghijklmn--"), body.toString());
			// The second start gets status 500 and must report the failure; the loop waits up to 5
			// s for that dialog.
			status[0] = HttpURLConnection.HTTP_INTERNAL_ERROR;
			BoshiTop.main(null);
			for (int i = 0; i < 50 && !last().startsWith("起動に失敗しました:"); i++) {
				Thread.sleep(100);
			}
			assertTrue(last().startsWith("起動に失敗しました:"), String.valueOf(messages));
		} finally {
			System.setProperty("java.version", java);
			// Removing the handler keeps other tests from reaching this version service.
			portal.removeContext("/base/ext/GetAppVersion.php");
		}
	}

	/** What the windows refuse before anything is sent */
	@Test
	void refusals() throws Exception {
		Regist_form form = new Regist_form();
		SwingUtilities.invokeAndWait(form::open);
		// The refusals come in check's order: card, mail, child, then kana.
		assertFalse(form.regist());
		assertEquals("マイナンバーカードを読み込んでください", last());
		assertTrue(form.readCard());
		assertFalse(form.regist());
		assertEquals("メールアドレスを入力してください", last());
		form.textMail.setText(MAIL);
		assertFalse(form.regist());
		assertEquals("子どもを追加してください", last());
		click(form.frame, "子どもを追加");
		// Hiragana kana fall outside the katakana range check requires.
		child(1, "山田", "太郎", "たろう");
		assertFalse(form.regist());
		assertEquals("子ども1のフリガナはカタカナで入力してください", last());
		form.frame.dispose();
		Login_form login = new Login_form();
		SwingUtilities.invokeAndWait(login::open);
		// A new login window has no kick id, so smartphone refuses before posting.
		assertFalse(login.smartphone());
		assertEquals("先にログインしてください", last());
		login.frame.dispose();
	}
}
