/*
 * Checks the address lookups of GetData and getData against fixed card addresses, each passed the
 * APP or APP64 folder as its second argument, then checks the month and day lists that Regist_form
 * builds.
 */
package obrotra;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import taldaza.getData;

/** The address lookups of both apps, each with the citycode.txt its own key opens, and the date lists. */
class LookupTest {

	/**
	 * APP64 is APP with 64/ added, so each lookup receives one of these two folders.
	 */
	static final String APP = "app/", APP64 = "app/64/";

	@Test
	void codesOfTheCardAddress() {
		assertEquals("10", GetData.getTodohukenCode("群馬県前橋市大手町二丁目１２番１号", APP));
		assertEquals("102016", GetData.getShichosonCode2("群馬県前橋市大手町二丁目１２番１号", APP));
		assertEquals("47", GetData.getTodohukenCode("沖縄県那覇市泉崎一丁目１番１号", APP));
		assertEquals("472018", GetData.getShichosonCode2("沖縄県那覇市泉崎一丁目１番１号", APP));
		// An address that matches nothing gives an empty string here but "999" from
		// getShichosonCode2, while getData with APP64 gives "9999".
		assertEquals("", GetData.getTodohukenCode("どこでもない町", APP));
		assertEquals("999", GetData.getShichosonCode2("どこでもない町", APP));
	}

	@Test
	void codesOfTheCardAddress64() {
		assertEquals("01", getData.getTodohukenCode("北海道札幌市中央区北１条西２丁目", APP));
		assertEquals("011002", getData.getShichosonCode2("北海道札幌市中央区北１条西２丁目", APP64));
		assertEquals("131016", getData.getShichosonCode2("東京都千代田区丸の内一丁目", APP64));
		assertEquals("9999", getData.getShichosonCode2("どこでもない町", APP64));
	}

	@Test
	void daysOfTheMonth() {
		// February gives 29 days in 2024 and 28 in 2023, so Daydata's length depends on the year
		// as well as the month.
		assertEquals(29, Regist_form.Daydata(2024, 2).length);
		assertEquals(28, Regist_form.Daydata(2023, 2).length);
		assertEquals(31, Regist_form.Daydata(2025, 12).length);
		// The numbers are strings that start at "1", not "0".
		assertEquals("1", Regist_form.Monthdata[0]);
		assertArrayEquals(new String[] {"1", "2"}, java.util.Arrays.copyOf(Regist_form.Daydata(2025, 4), 2));
	}
}
