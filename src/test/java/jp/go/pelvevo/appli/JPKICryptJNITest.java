package jp.go.pelvevo.appli;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

/** Signing with the card and verifying with its certificate's public key, through JPKICryptJNI on the card stand-in. */
class JPKICryptJNITest {

	@Test
	void signAndVerify() throws Exception {
		JPKICryptJNI jni = new JPKICryptJNI();
		long hProv = jni.cryptAcquireContext(0);
		long hKey = jni.cryptGetUserKey(hProv);
		byte[] cert = jni.cryptGetCertificateValue(hKey);
		long hHash = jni.cryptCreateHash(hProv, JPKICryptJNI.JPKI_CALG_SHA_256);
		jni.cryptHashData(hHash, "母子手帳".getBytes(StandardCharsets.UTF_8));
		byte[] signature = jni.cryptSignHash(hHash);

		long hVerify = jni.cryptAcquireContext(JPKICryptJNI.JPKI_VERIFYCONTEXT);
		long hPubKey = jni.cryptImportPublicKey(hVerify, jni.certGetPublicKeyInfo(jni.certCreateCertificateContext(cert)));
		long same = jni.cryptCreateHash(hVerify, JPKICryptJNI.JPKI_CALG_SHA_256);
		jni.cryptHashData(same, "母子手帳".getBytes(StandardCharsets.UTF_8));
		assertTrue(jni.cryptVerifySignature(same, signature, hPubKey));
		long changed = jni.cryptCreateHash(hVerify, JPKICryptJNI.JPKI_CALG_SHA_256);
		jni.cryptHashData(changed, "母子手帖".getBytes(StandardCharsets.UTF_8));
		assertFalse(jni.cryptVerifySignature(changed, signature, hPubKey));
	}
}
