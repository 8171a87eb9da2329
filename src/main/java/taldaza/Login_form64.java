/*
 * Login window of the 64-bit app: Login_form with the card part of Regist_form64 (JPKICryptJNI,
 * Reset.ResetData) and getData's login URL.
 */
package taldaza;

import obrotra.Login_form;

public class Login_form64 extends Login_form {

	public Login_form64() {
		card = new Regist_form64();
	}

	@Override
	protected String loginUrl() {
		return getData.getLoginUrl();
	}
}
