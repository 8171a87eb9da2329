/*
 * Holds the outcome of the native confirm: its result code, or the exception it threw.
 */
package jp.go.pelvevo.appli;

public class JPKIConfirmResult {
	private int result;
	private Exception exception;

	public JPKIConfirmResult(final int result) {
		this.result = result;
	}

	public JPKIConfirmResult(final Exception exception) {
		this.exception = exception;
	}

	/**
	 * 確認結果を返します。
	 * @return
	 */
	public int getResult() {
		return this.result;
	}

	/**
	 * 確認時の例外を返します。
	 * @return
	 */
	public Exception getException() {
		return this.exception;
	}
}
