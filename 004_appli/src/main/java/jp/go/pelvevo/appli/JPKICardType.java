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
}
