/*
 * Holds the IC card type id and token info read by the native getCardType.
 */
package jp.go.pelvevo.appli;

public class JPKICardType {
	private int id;
	private String tokenInfo;

	public JPKICardType(final int id, final String tokenInfo) {
		this.id = id;
		this.tokenInfo = tokenInfo;
	}

	/**
	 * カード種別を返します。
	 * @return
	 */
	public int getId() {
		return this.id;
	}

	/**
	 * トークン情報を返します。
	 * @return
	 */
	public String getTokenInfo() {
		return this.tokenInfo;
	}
}
