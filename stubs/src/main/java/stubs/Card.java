/*
 * Stand-in for the My Number card and its JPKI client, for machines with no card reader: the card is
 * a software key pair and certificate in a PKCS12 file (system property jpki.card, password
 * changeit, alias card, made by stubs/keys.sh), its basic data and card type come from a UTF-8
 * properties file the user edits (jpki.card.data: name, birth, gender, address, cardtype,
 * tokeninfo). stubs/native/jpki_card.c forwards the JNI calls of JPKICryptJNI, JPKICryptSignJNI and
 * JPKIUserCertService here. Hashes are signed and verified as RSA PKCS#1 v1.5 over the digest.
 */
package stubs;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class Card {

	static final String PASSWORD = "changeit", ALIAS = "card";
	static final int JPKI_VERIFYCONTEXT = 0xf0000000, JPKI_CALG_SHA1 = 0x8004, JPKI_CALG_SHA_256 = 0x800c;
	/** the DER DigestInfo before a SHA-1 and a SHA-256 digest, as PKCS#1 v1.5 signs it */
	static final byte[] SHA1_INFO = {0x30, 0x21, 0x30, 0x09, 0x06, 0x05, 0x2b, 0x0e, 0x03, 0x02, 0x1a, 0x05, 0x00, 0x04, 0x14},
			SHA256_INFO = {0x30, 0x31, 0x30, 0x0d, 0x06, 0x09, 0x60, (byte) 0x86, 0x48, 0x01, 0x65, 0x03, 0x04, 0x02, 0x01, 0x05, 0x00, 0x04, 0x20};
	/** the context cryptAcquireContext(JPKI_VERIFYCONTEXT) gives: verifying only, no card */
	static final Object VERIFY = "verify context";
	static final AtomicInteger next = new AtomicInteger(1);
	/**
	 * handle → opened card (KeyStore) or VERIFY, user key (Object[] {card}), certificate context
	 * (X509Certificate), imported public key (PublicKey), or hash (Hash)
	 */
	static final Map<Long, Object> handles = new ConcurrentHashMap<>();

	/** A hash object: the digest fed by hashData, the context it was made on, and its value once read or set. */
	static class Hash {
		final MessageDigest digest;
		final byte[] info;
		final Object context;
		byte[] value;

		Hash(MessageDigest digest, byte[] info, Object context) {
			this.digest = digest;
			this.info = info;
			this.context = context;
		}

		/** the value set, or the digest of the data, which ends the hashing */
		byte[] value() {
			if (value == null) {
				value = digest.digest();
			}
			return value;
		}

		/** DigestInfo and digest: what PKCS#1 v1.5 signs */
		byte[] digestInfo() {
			byte[] all = Arrays.copyOf(info, info.length + value().length);
			System.arraycopy(value, 0, all, info.length, value.length);
			return all;
		}
	}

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

	static KeyStore load() throws Exception {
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
		return ks;
	}

	static X509Certificate parse(byte[] der) throws CertificateException {
		return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(der));
	}

	/** the card of a user key */
	static KeyStore card(long key) throws Exception {
		return (KeyStore) get(key, Object[].class)[0];
	}

	/** the last certificate of the card certificate's chain (a self-signed card is its own root) */
	static Certificate root(KeyStore card) throws Exception {
		Certificate[] chain = card.getCertificateChain(ALIAS);
		return chain[chain.length - 1];
	}

	/** the opened card or the verify context */
	static Object context(long prov) throws Exception {
		Object o = handles.get(prov);
		return o == VERIFY ? o : get(prov, KeyStore.class);
	}

	public static long acquire(int flags) throws Exception {
		return put(flags == JPKI_VERIFYCONTEXT ? VERIFY : load());
	}

	public static long userKey(long prov) throws Exception {
		return put(new Object[] {get(prov, KeyStore.class)});
	}

	public static byte[] certificate(long key) throws Exception {
		return card(key).getCertificate(ALIAS).getEncoded();
	}

	public static byte[] rootCertificate(long key) throws Exception {
		return root(card(key)).getEncoded();
	}

	public static long certContext(byte[] der) throws Exception {
		return put(parse(der));
	}

	/** the certificate's DER SubjectPublicKeyInfo */
	public static byte[] publicKeyInfo(long cert) throws Exception {
		return get(cert, X509Certificate.class).getPublicKey().getEncoded();
	}

	public static long importKey(long prov, byte[] publicKeyInfo) throws Exception {
		context(prov);
		return put(KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(publicKeyInfo)));
	}

	public static long createHash(long prov, int alg) throws Exception {
		if (alg != JPKI_CALG_SHA1 && alg != JPKI_CALG_SHA_256) {
			throw new IllegalArgumentException("無効なアルゴリズムです: " + alg);
		}
		boolean sha1 = alg == JPKI_CALG_SHA1;
		return put(new Hash(MessageDigest.getInstance(sha1 ? "SHA-1" : "SHA-256"), sha1 ? SHA1_INFO : SHA256_INFO, context(prov)));
	}

	public static void hashData(long hash, byte[] data) throws Exception {
		Hash h = get(hash, Hash.class);
		if (h.value != null) {
			throw new IllegalStateException("ハッシュ値は確定しています");
		}
		h.digest.update(data);
	}

	public static byte[] hashValue(long hash) throws Exception {
		return get(hash, Hash.class).value().clone();
	}

	public static void setHashValue(long hash, byte[] value) throws Exception {
		get(hash, Hash.class).value = value.clone();
	}

	public static byte[] signHash(long hash) throws Exception {
		Hash h = get(hash, Hash.class);
		if (!(h.context instanceof KeyStore)) {
			throw new IllegalStateException("カードがないコンテキストでは署名できません");
		}
		Signature sig = Signature.getInstance("NONEwithRSA");
		sig.initSign((PrivateKey) ((KeyStore) h.context).getKey(ALIAS, PASSWORD.toCharArray()));
		sig.update(h.digestInfo());
		return sig.sign();
	}

	/** key: an imported public key, or the card's user key */
	public static boolean verify(long hash, byte[] signature, long key) throws Exception {
		Object k = handles.get(key);
		Signature sig = Signature.getInstance("NONEwithRSA");
		sig.initVerify(k instanceof PublicKey ? (PublicKey) k
				: card(key).getCertificate(ALIAS).getPublicKey());
		sig.update(get(hash, Hash.class).digestInfo());
		try {
			return sig.verify(signature);
		} catch (SignatureException e) {
			return false;
		}
	}

	public static void destroy(long h) throws Exception {
		if (handles.remove(h) == null) {
			throw new IllegalArgumentException("無効なハンドルです: " + h);
		}
	}

	static Properties data() throws Exception {
		Properties p = new Properties();
		try (InputStreamReader in = new InputStreamReader(new FileInputStream(System.getProperty("jpki.card.data")), StandardCharsets.UTF_8)) {
			p.load(in);
		}
		return p;
	}

	/** name, date of birth, gender, address, and the two substitute-character values */
	public static String[] basicData(byte[] cert) throws Exception {
		Properties p = data();
		return new String[] {p.getProperty("name", ""), p.getProperty("birth", ""), p.getProperty("gender", ""),
				p.getProperty("address", ""), "", ""};
	}

	/** the client software's certificate window: here the subject, issuer and validity, printed */
	public static int showCert(byte[] der) throws Exception {
		X509Certificate c = parse(der);
		System.out.println("証明書: " + c.getSubjectX500Principal() + "\n発行者: " + c.getIssuerX500Principal()
				+ "\n有効期間: " + c.getNotBefore() + " - " + c.getNotAfter());
		return 0;
	}

	/**
	 * result, status and reason: {0, 0, 0} when the certificate is valid now and its signature checks
	 * against the root of the card's chain; {-1, 1, 1} expired, {-1, 1, 2} not yet valid,
	 * {-8, 1, 3} not verifiable against the root, {-2, 1, 0} not a certificate.
	 */
	public static int[] verifyCert(byte[] der) throws Exception {
		X509Certificate c;
		try {
			c = parse(der);
		} catch (CertificateException e) {
			return new int[] {-2, 1, 0};
		}
		try {
			c.checkValidity();
		} catch (CertificateException e) {
			return new int[] {-1, 1, c.getNotAfter().getTime() < System.currentTimeMillis() ? 1 : 2};
		}
		try {
			c.verify(root(load()).getPublicKey());
		} catch (GeneralSecurityException e) {
			return new int[] {-8, 1, 3};
		}
		return new int[] {0, 0, 0};
	}

	/** 0 when the card in the reader holds the certificate, 1 when it doesn't */
	public static int confirm(byte[] der) throws Exception {
		return Arrays.equals(der, load().getCertificate(ALIAS).getEncoded()) ? 0 : 1;
	}

	public static int cardId() throws Exception {
		return Integer.parseInt(data().getProperty("cardtype", "").trim());
	}

	public static String tokenInfo() throws Exception {
		return data().getProperty("tokeninfo", "");
	}
}
