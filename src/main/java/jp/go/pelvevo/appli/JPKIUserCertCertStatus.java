/*
 * Holds the three values the native verifyCert returns for a user certificate.
 */
package jp.go.pelvevo.appli;

public class JPKIUserCertCertStatus {
	private int result;
	private int status;
	private int reason;

	public JPKIUserCertCertStatus(final int result, final int status, final int reason) {
		this.result = result;
		this.status = status;
		this.reason = reason;
	}

	/**
	 * 検証結果を返します。
	 * @return
	 */
	public int getResult() {
		return this.result;
	}

	/**
	 * 証明書の状態を返します。
	 * @return
	 */
	public int getStatus() {
		return this.status;
	}

	/**
	 * 理由を返します。
	 * @return
	 */
	public int getReason() {
		return this.reason;
	}
}
