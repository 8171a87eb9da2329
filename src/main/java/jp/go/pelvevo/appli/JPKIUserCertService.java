/*
 * Wraps the JPKIServiceAPI native library so that user certificate operations can be called from
 * Java. An instance built with DER certificate bytes passes that array and its length to each
 * native call. Nonzero native codes are turned into JPKIUserCertException, except where a method
 * accepts or wraps them. getCardType does not use certificate data and instead reads static fields
 * that the native call fills in.
 */
package jp.go.pelvevo.appli;

/**
 * 利用者JPKI 用サービスAP クラスです。
 *
 */
public class JPKIUserCertService {
	private byte[] derCertData = null;

	static {
		// Runs once when the class is initialized; if the library cannot be found, an
		// UnsatisfiedLinkError is thrown then, and no method of this class can be used.
		System.loadLibrary("JPKIServiceAPI");
	}

	private native int showCertViewerJNI(byte[] derCertData, int certSize);
	private native String[] getBasicDataJNI(byte[] derCertData, int certSize);
	private native int[] verifyCertJNI(byte[] derCertData, int certSize);
	private native int confirmJNI(byte[] derCertData, int certSize);
	private native int getCardTypeJNI();

	// ネイティブ側で設定されるカード種別情報
	private static int id;
	/**
	 * Both static fields are shared by every instance and are read only by getCardType, right
	 * after getCardTypeJNI returns.
	 */
	private static String tokenInfo;

	/**
	 * コンストラクタ
	 * @param derCertData 証明書データ
	 */
	public JPKIUserCertService(final byte[] derCertData) {
		if (derCertData == null) {
			throw new NullPointerException();
		}

		if (derCertData.length == 0) {
			throw new IllegalArgumentException();
		}

		// The array is stored by reference, not copied, so changes the caller makes afterwards
		// reach the native calls.
		this.derCertData = derCertData;
	}

	/**
	 * コンストラクタ
	 * 引数なしのコンストラクタ
	 */
	public JPKIUserCertService() {
	}

	/**
	 * ネイティブライブラリの showCertViewer を内部処理で呼び出します。
	 * @throws JPKIUserCertException
	 */
	public void showCertViewer() throws JPKIUserCertException {
		// derCertData is null only after the no-argument constructor, so certificate methods
		// require the other constructor.
		if (this.derCertData == null) {
			throw new IllegalStateException();
		}

		final int result = showCertViewerJNI(derCertData, derCertData.length);

		if (result != 0) {
			throw new JPKIUserCertException(result);
		}
	}

	/**
	 * ネイティブライブラリの getBasicData を内部処理で呼び出します。
	 * @throws JPKIUserCertException
	 */
	public JPKIUserCertBasicData getBasicData()throws JPKIUserCertException {
		if (this.derCertData == null) {
			throw new IllegalStateException();
		}
		final String[] basicData = getBasicDataJNI(derCertData, derCertData.length);

		// Exactly six entries are needed to fill every JPKIUserCertBasicData field; for example, a
		// five-entry result gives code -104.
		if (basicData == null || basicData.length != 6) {
			throw new JPKIUserCertException(-104);
		}

		// Array order maps to name, date of birth, gender, address, then the two
		// substitute-character values.
		return new JPKIUserCertBasicData(basicData[0],basicData[1],basicData[2],
				basicData[3],basicData[4],basicData[5]);
	}
	/**
	 * ネイティブライブラリの verifyCert を内部処理で呼び出します。
	 * @throws JPKIUserCertException
	 */
	public JPKIUserCertCertStatus verifyCert() throws JPKIUserCertException {
		if (derCertData == null) {
			throw new IllegalStateException();
		}

		final int[] result = verifyCertJNI(derCertData, derCertData.length);

		// Codes 0, -1 and -8 are returned as a status instead of thrown; -2, for example, throws.
		// The array must have at least three entries.
		if (result[0] != 0 && result[0] != -1 && result[0] != -8) {
			throw new JPKIUserCertException(result[0]);
		}

		return new JPKIUserCertCertStatus(result[0], result[1], result[2]);
	}

	/**
	 * ネイティブライブラリの confirm を内部処理で呼び出します。
	 * @throws JPKIUserCertException
	 */
	public JPKIConfirmResult confirm() throws JPKIUserCertException {
		if (derCertData == null) {
			throw new IllegalStateException();
		}

		JPKIConfirmResult userResult = null;
		try{
			// Any Exception from the native call is wrapped in the result rather than thrown, so
			// confirm only throws on missing certificate data or on an Error.
			final int result = confirmJNI(derCertData, derCertData.length);

			userResult = new JPKIConfirmResult(result);
		}
		catch (final Exception e)
		{
			userResult = new JPKIConfirmResult(e);
		}

		return userResult;
	}


	/**
	 * IC カード種別判定
	 * @return JPKI カード種別
	 * @throws JPKIUserCertException
	 */
	public JPKICardType getCardType() throws JPKIUserCertException {
		// ICカードの種類を判別
		final int result = getCardTypeJNI();
		// Every nonzero native code is replaced by -106, so the original value is lost.
		if (result != 0) {
			throw new JPKIUserCertException(-106);
		}

		return new JPKICardType(id, tokenInfo);
	}
}
