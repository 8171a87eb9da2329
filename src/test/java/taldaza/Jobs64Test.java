package taldaza;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import obrotra.JobsTest;

/** Registration and login through the 64-bit app's windows, as in JobsTest. */
class Jobs64Test {

	@BeforeAll
	static void standIns() throws Exception {
		JobsTest.standIns();
		Regist_form64.path_app = "target/app/64/";
	}

	@Test
	void registerAndLogIn() throws Exception {
		JobsTest.job(new Regist_form64(), new Login_form64(), "10", "102016");
	}
}
