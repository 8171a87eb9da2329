/*
 * Stand-in for the My Number card and its JPKI client, for machines with no card reader: the card is
 * a software key pair and certificate in a PKCS12 file (system property jpki.card, password
 * changeit, alias card, made by stubs/keys.sh), its basic data come from a UTF-8 properties file
 * the user edits (jpki.card.data: name, birth, gender, address). stubs/native/jpki_card.c forwards
 * the JNI calls of JPKICryptJNI, JPKICryptSignJNI and JPKIUserCertService here.
 */
package stubs;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Signature;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class Card {

	static final String PASSWORD = "changeit", ALIAS = "card";
	static final AtomicInteger next = new AtomicInteger(1);
	/** handle → opened card (KeyStore), user key (the card), or hash (Signature) */
	static final Map<Long, Object> handles = new ConcurrentHashMap<>();

	static <T> T get(long h, Class<T> type) throws Exception {
		Object o = handles.get(h);
		if (!type.isInstance(o)) {
			throw new IllegalArgumentException("無効なハンドルです: " + h);
		}
		return type.cast(o);
	}

	static long put(Object o) {
		long h = next.getAndIncrement();
		handles.put(h, o);
		return h;
	}

	public static long acquire(int flags) throws Exception {
		String file = System.getProperty("jpki.card");
		if (file == null) {
			throw new IllegalStateException("カードが読み取れません: jpki.card が設定されていません");
		}
		KeyStore ks = KeyStore.getInstance("PKCS12");
		try (FileInputStream in = new FileInputStream(file)) {
			ks.load(in, PASSWORD.toCharArray());
		} catch (Exception e) {
			throw new IllegalStateException("カードが読み取れません: " + e.getMessage(), e);
		}
		return put(ks);
	}

	public static long userKey(long prov) throws Exception {
		return put(new Object[] {get(prov, KeyStore.class)});
	}

	public static byte[] certificate(long key) throws Exception {
		return ((KeyStore) get(key, Object[].class)[0]).getCertificate(ALIAS).getEncoded();
	}

	public static long createHash(long prov, int alg) throws Exception {
		Signature sig = Signature.getInstance("SHA256withRSA");
		sig.initSign((PrivateKey) get(prov, KeyStore.class).getKey(ALIAS, PASSWORD.toCharArray()));
		return put(sig);
	}

	public static void hashData(long hash, byte[] data) throws Exception {
		get(hash, Signature.class).update(data);
	}

	public static byte[] signHash(long hash) throws Exception {
		return get(hash, Signature.class).sign();
	}

	public static void destroy(long h) throws Exception {
		if (handles.remove(h) == null) {
			throw new IllegalArgumentException("無効なハンドルです: " + h);
		}
	}

	/** name, date of birth, gender, address, and the two substitute-character values */
	public static String[] basicData(byte[] cert) throws Exception {
		Properties p = new Properties();
		try (InputStreamReader in = new InputStreamReader(new FileInputStream(System.getProperty("jpki.card.data")), StandardCharsets.UTF_8)) {
			p.load(in);
		}
		return new String[] {p.getProperty("name", ""), p.getProperty("birth", ""), p.getProperty("gender", ""),
				p.getProperty("address", ""), "", ""};
	}
}
