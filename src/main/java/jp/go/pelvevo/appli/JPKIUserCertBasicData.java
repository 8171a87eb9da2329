/*
 * Holds six strings describing a user certificate's holder and hands them back unchanged. The
 * constructor stores each argument as given, and there are no setters, so the values stay fixed
 * after construction. JPKIUserCertService builds it from a native six-element result.
 */
package jp.go.pelvevo.appli;

/**
 * 利用者証明書の基本4情報を保持します。<br>
 *
 */
public class JPKIUserCertBasicData {
	private String name;
	private String dateOfBirth;
	private String gender;
	private String address;
	private String substituteCharacterOfName;
	private String substituteCharacterOfAddress;

	/**
	 * No null, empty or format checks are made, so any value the native side returned, including
	 * null, is kept and later returned by the matching getter.
	 */
	public JPKIUserCertBasicData(final String name, final String dateOfBirth, final String gender, final String address,
			final String substituteCharacterOfName, final String substituteCharacterOfAddress) {
		this.name = name;
		this.dateOfBirth = dateOfBirth;
		this.gender = gender;
		this.address = address;
		this.substituteCharacterOfName = substituteCharacterOfName;
		this.substituteCharacterOfAddress = substituteCharacterOfAddress;
	}

	/**
	 * 氏名を返します。
	 * @return
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * 生年月日を返します。
	 * @return
	 */
	public String getDateOfBirth() {
		return this.dateOfBirth;
	}

	/**
	 * 性別を返します。
	 * @return
	 */
	public String getGender() {
		return this.gender;
	}

	/**
	 * 住所を返します。
	 * @return
	 */
	public String getAddress() {
		return this.address;
	}

	/**
	 * 氏名記号を返します。
	 * @return
	 */
	public String getSubstituteCharacterOfName() {
		return this.substituteCharacterOfName;
	}

	/**
	 * 住所記号を返します。
	 * @return
	 */
	public String getSubstituteCharacterOfAddress() {
		return this.substituteCharacterOfAddress;
	}
}
