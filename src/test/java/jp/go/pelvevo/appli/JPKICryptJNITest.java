/*
 * Drives JPKICryptJNI and JPKICryptSignJNI end to end. signAndVerify hashes a short UTF-8 text
 * with SHA-256, signs it with the card's user key, and rebuilds the public key from the card
 * certificate in a verification context. errorCodesOfEachException checks the error category and
 * Windows code of each exception class.
 */
package jp.go.pelvevo.appli;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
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

		// The verification context works without the card's private key; the public key comes from
		// certificate to certificate context to public key info to an imported key.
		long hVerify = jni.cryptAcquireContext(JPKICryptJNI.JPKI_VERIFYCONTEXT);
		long hPubKey = jni.cryptImportPublicKey(hVerify, jni.certGetPublicKeyInfo(jni.certCreateCertificateContext(cert)));
		long same = jni.cryptCreateHash(hVerify, JPKICryptJNI.JPKI_CALG_SHA_256);
		jni.cryptHashData(same, "母子手帳".getBytes(StandardCharsets.UTF_8));
		assertTrue(jni.cryptVerifySignature(same, signature, hPubKey));
		long changed = jni.cryptCreateHash(hVerify, JPKICryptJNI.JPKI_CALG_SHA_256);
		// The text differs in one character, so the hash differs and verification returns false
		// instead of throwing.
		jni.cryptHashData(changed, "母子手帖".getBytes(StandardCharsets.UTF_8));
		assertFalse(jni.cryptVerifySignature(changed, signature, hPubKey));
	}

	/** Each exception keeps its own codes when another one is thrown after it. */
	@Test
	void errorCodesOfEachException() throws Exception {
		JPKICryptSignJNI sign = new JPKICryptSignJNI();
		// Freeing a handle that was never created fails in the parameter category with Windows
		// code 0, while a three-byte certificate fails in the Windows category with the bad-key
		// code.
		JPKICryptSignJNIException param = assertThrows(JPKICryptSignJNIException.class, () -> sign.certFreeCertificateContext(12345));
		JPKICryptSignJNIException card = assertThrows(JPKICryptSignJNIException.class, () -> sign.certCreateCertificateContext(new byte[] {1, 2, 3}));
		assertEquals(JPKICryptSignJNIException.JPKI_ERR_PARAM, param.getErrorCode());
		assertEquals(0, param.getWinErrorCode());
		assertEquals(JPKICryptSignJNIException.JPKI_ERR_WINDOWS, card.getErrorCode());
		assertEquals(JPKICryptSignJNIException.JPKI_WIN_ERR_BAD_KEY, card.getWinErrorCode());

		JPKICryptJNI jni = new JPKICryptJNI();
		JPKICryptJNIException first = assertThrows(JPKICryptJNIException.class, () -> jni.certFreeCertificateContext(12345));
		// The second failure comes after the first is caught, and the first keeps its own codes,
		// so they are held per instance and not shared.
		assertThrows(JPKICryptJNIException.class, () -> jni.certCreateCertificateContext(new byte[] {1, 2, 3}));
		assertEquals(JPKICryptJNIException.JPKI_ERR_PARAM, first.getErrorCode());
		assertEquals(0, first.getWinErrorCode());
	}
}
