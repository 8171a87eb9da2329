/*
 * Registration window of the 64-bit app. It is Regist_form with the 64-bit parts swapped: the card
 * is read and signs through JPKICryptJNI, the codes come from getData with the app's 64/ folder
 * (whose citycode.txt opens with getData's key), the data go to getData.getRegUrl(), the work
 * files are removed through Reset.ResetData, and the child tabs come from this package's AddChild.
 */
package taldaza;

import java.util.Calendar;

import jp.go.pelvevo.appli.JPKICryptJNI;
import obrotra.Regist_form;

public class Regist_form64 extends Regist_form {

	/** 64ビット版のデータ（prefecturecode.csv・citycode.txt）のフォルダ */
	static String path_app = BoshiTop64.path + "64/";

	/** その月の日（今年の暦で数える） */
	public static String[] Daydata(int month) {
		return Daydata(Calendar.getInstance().get(Calendar.YEAR), month);
	}

	@Override
	protected void addChild(int n) {
		switch (n) {
		case 1: AddChild.addChild_1(); break;
		case 2: AddChild.addChild_2(); break;
		case 3: AddChild.addChild_3(); break;
		case 4: AddChild.addChild_4(); break;
		case 5: AddChild.addChild_5(); break;
		case 6: AddChild.addChild_6(); break;
		case 7: AddChild.addChild_7(); break;
		case 8: AddChild.addChild_8(); break;
		case 9: AddChild.addChild_9(); break;
		}
	}

	@Override
	protected String todohukenCode(String address) {
		return getData.getTodohukenCode(address, path_app);
	}

	@Override
	protected String shichosonCode(String address) {
		return getData.getShichosonCode2(address, path_app);
	}

	@Override
	protected String regUrl() {
		return getData.getRegUrl();
	}

	@Override
	protected byte[][] cardSign(byte[] data) throws Exception {
		JPKICryptJNI jni = new JPKICryptJNI();
		long hProv = jni.cryptAcquireContext(0);
		long hKey = jni.cryptGetUserKey(hProv);
		try {
			byte[] cert = jni.cryptGetCertificateValue(hKey);
			if (data == null) {
				return new byte[][] {cert, null};
			}
			long hHash = jni.cryptCreateHash(hProv, JPKICryptJNI.JPKI_CALG_SHA_256);
			jni.cryptHashData(hHash, data);
			byte[] sign = jni.cryptSignHash(hHash);
			jni.cryptDestroyHash(hHash);
			return new byte[][] {cert, sign};
		} finally {
			jni.cryptDestroyKey(hKey);
			jni.cryptReleaseContext(hProv);
		}
	}

	@Override
	protected void reset(String[] files) {
		Reset.ResetData(files[0], files[1], files[2], files[3], files[4]);
	}
}
