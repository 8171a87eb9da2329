/*
 * Thrown by JPKIUserCertService when the native library answers with an error code; the code,
 * such as -104 or -106, is kept for the caller.
 */
package jp.go.pelvevo.appli;

public class JPKIUserCertException extends Exception {
	private int errorCode;

	public JPKIUserCertException(final int errorCode) {
		super("JPKIUserCertException: " + errorCode);
		this.errorCode = errorCode;
	}

	/**
	 * エラーコードを返します。
	 * @return
	 */
	public int getErrorCode() {
		return this.errorCode;
	}
}
