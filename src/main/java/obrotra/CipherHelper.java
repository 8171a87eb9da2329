/*
 * Decrypts the Base64 line of citycode.txt with javax.crypto, using the key and algorithm the
 * caller names; the plain text is read as UTF-8.
 */
package obrotra;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class CipherHelper {
	public static String decrypt(String encrypted, String key, String algorithm) throws Exception {
		Cipher cipher = Cipher.getInstance(algorithm);
		cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), algorithm));
		byte[] plain = cipher.doFinal(Base64.getDecoder().decode(encrypted.trim()));
		return new String(plain, StandardCharsets.UTF_8);
	}
}
