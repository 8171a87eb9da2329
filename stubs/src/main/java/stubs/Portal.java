/*
 * Stand-in for the portal and the version service (www.portal.example, www.version-service.example,
 * www.service.example), for machines that can't reach them: one HTTPS server on this machine
 * (stubs/hosts points the names here) that answers from what it is sent. Registrations are kept
 * per certificate in portal.dir (default stubs/work/portal); the latest version is the setting
 * portal.latest (default 1.0.2.0).
 */
package stubs;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONObject;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

public class Portal {

	static final SecureRandom random = new SecureRandom();
	/** kick id → user id, for the kick page and ExtIDPasswordRead */
	static final Map<String, String> kicks = new ConcurrentHashMap<>();
	static File dir;

	public static HttpsServer start(int port, File keystore, String password) throws Exception {
		dir = new File(System.getProperty("portal.dir", "stubs/work/portal"));
		dir.mkdirs();
		KeyStore ks = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(keystore)) {
			ks.load(in, password.toCharArray());
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(ks, password.toCharArray());
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(kmf.getKeyManagers(), null, null);
		HttpsServer server = HttpsServer.create(new InetSocketAddress(port), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(ssl));
		server.createContext("/", Portal::handle);
		server.start();
		System.out.println("portal stand-in on port " + port + ", latest version " + latest());
		return server;
	}

	static String latest() {
		return System.getProperty("portal.latest", "1.0.2.0");
	}

	static void handle(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		JSONObject ret;
		try {
			Map<String, String> form = form(ex);
			if (path.endsWith("/GetAppVersion.php")) {
				ret = new JSONObject().put("result", "00").put("extent", "1").put("AppName", "boshi_app")
						.put("AppURL", "https://www.version-service.example/base/download.php?ver=" + latest());
				String[] lv = latest().split("\\.");
				for (int i = 0; i < 4; i++) {
					ret.put("Lv" + (i + 1), i < lv.length ? lv[i] : "0");
				}
			} else if (path.endsWith("/SignatureVerification.php") || path.endsWith("/SignatureVerification_b.php")) {
				ret = regist(form);
			} else if (path.endsWith("/CertificateAuthentication.php")) {
				ret = login(form);
			} else if (path.endsWith("/ExtIDPasswordRead.php")) {
				JSONObject user = user(kicks.get(form.getOrDefault("kick_id", "")));
				ret = user == null ? refuse("10", "ログインの情報がありません")
						: new JSONObject().put("result", "00").put("id", user.getString("id")).put("pw", user.getString("pw"))
								.put("AppURL", user.getString("AppURL"));
			} else if (path.endsWith("/kickpage.php")) {
				String q = ex.getRequestURI().getQuery(), kick = q == null ? "" : q.replaceFirst("^kick_id=", "");
				JSONObject user = user(kicks.get(kick));
				String page = user == null ? "<html><body>ログインの情報がありません</body></html>"
						: "<html><body>ようこそ " + user.getJSONObject("mssg").optString("name") + " さん（ID " + user.getString("id") + "）</body></html>";
				answer(ex, user == null ? HttpURLConnection.HTTP_NOT_FOUND : HttpURLConnection.HTTP_OK, "text/html; charset=UTF-8", page);
				System.out.println(path + " kick_id=" + kick + " -> " + (user == null ? 404 : 200));
				return;
			} else {
				ret = refuse("99", "ページがありません: " + path);
			}
		} catch (Exception e) {
			ret = refuse("99", "処理できませんでした: " + e);
		}
		System.out.println(path + " -> " + ret);
		answer(ex, HttpURLConnection.HTTP_OK, "application/json; charset=UTF-8", ret.toString());
	}

	static void answer(HttpExchange ex, int status, String type, String body) throws IOException {
		byte[] b = body.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, b.length);
		ex.getResponseBody().write(b);
		ex.close();
	}

	static JSONObject refuse(String result, String message) {
		return new JSONObject().put("result", result).put("message", message);
	}

	/** The fields of a multipart/form-data body; the first value of a name counts. */
	static Map<String, String> form(HttpExchange ex) throws IOException {
		Map<String, String> form = new HashMap<>();
		String type = ex.getRequestHeaders().getFirst("Content-Type");
		String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		if (type == null || !type.contains("boundary=")) {
			return form;
		}
		for (String part : body.split("--" + type.substring(type.indexOf("boundary=") + 9))) {
			int head = part.indexOf("\r\n\r\n"), name = part.indexOf("name=\"");
			if (head > 0 && name > 0 && name < head) {
				String value = part.substring(head + 4);
				form.putIfAbsent(part.substring(name + 6, part.indexOf('"', name + 6)),
						value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value);
			}
		}
		return form;
	}

	/** The posted certificate, after its signature over mssg is checked; null when it doesn't verify. */
	static X509Certificate verified(Map<String, String> form) {
		try {
			X509Certificate cert = (X509Certificate) CertificateFactory.getInstance("X.509")
					.generateCertificate(new java.io.ByteArrayInputStream(Base64.getDecoder().decode(form.get("cert"))));
			cert.checkValidity();
			Signature sig = Signature.getInstance("SHA256withRSA");
			sig.initVerify(cert);
			sig.update(form.get("mssg").getBytes(StandardCharsets.UTF_8));
			return sig.verify(Base64.getDecoder().decode(form.get("sign"))) ? cert : null;
		} catch (Exception e) {
			System.out.println("signature not verified: " + e);
			return null;
		}
	}

	static File record(X509Certificate cert) throws Exception {
		return new File(dir, HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(cert.getEncoded())) + ".json");
	}

	static JSONObject user(String id) throws IOException {
		File f = id == null ? null : new File(dir, id + ".json");
		return f == null || !f.isFile() ? null : new JSONObject(Files.readString(f.toPath()));
	}

	static JSONObject regist(Map<String, String> form) throws Exception {
		X509Certificate cert = verified(form);
		if (cert == null) {
			return refuse("90", "署名を確認できませんでした");
		}
		JSONObject mssg = new JSONObject(form.get("mssg"));
		File f = record(cert);
		String id = f.getName().substring(0, 12);
		JSONObject user = new JSONObject().put("id", id).put("pw", HexFormat.of().formatHex(random.generateSeed(6)))
				.put("AppURL", "https://www.portal.example/base/app.php?id=" + id).put("mssg", mssg);
		Files.writeString(f.toPath(), user.toString(2));
		System.out.println("registered " + mssg.optString("name") + ": todohuken_cd " + mssg.optString("todohuken_cd")
				+ ", shichoson_cd " + mssg.optString("shichoson_cd") + ", " + mssg.optJSONArray("children").length() + " children");
		return new JSONObject().put("result", "00").put("message", mssg.optString("name") + " さんを登録しました")
				.put("AppURL", user.getString("AppURL"));
	}

	static JSONObject login(Map<String, String> form) throws Exception {
		X509Certificate cert = verified(form);
		if (cert == null) {
			return refuse("90", "署名を確認できませんでした");
		}
		File f = record(cert);
		if (!f.isFile()) {
			return refuse("10", "登録されていない証明書です");
		}
		String kick = HexFormat.of().formatHex(random.generateSeed(16));
		kicks.put(kick, f.getName().replace(".json", ""));
		return new JSONObject().put("result", "00").put("kick_id", kick);
	}
}
