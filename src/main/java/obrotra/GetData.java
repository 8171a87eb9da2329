/*
 * Supplies lookup data and service addresses: region codes found by matching names against an
 * address, and the URLs for registration, login, the kick page and ID and password reading. The
 * static test_flg picks test or production endpoints in every URL method and also makes BoshiTop
 * show its test notice. Both lookups read a file from the given application folder as Shift_JIS
 * and return the code from the first row whose name occurs in the address.
 */
package obrotra;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.swing.JOptionPane;

public class GetData{
	
	//-ーーーーーーーーーーーーーーーーーーーーーーーーーー
	// このテストflgが0の場合にはテストバージョン
	// このテストflgが1の場合には実機バージョン
	//-ーーーーーーーーーーーーーーーーーーーーーーーーーー
	static int test_flg = 1;	

	//=== 都道府県コードを取得するメソッド ===//
	public static String getTodohukenCode(String address,String path_app) {
		
		final String charset = "SJIS";
		String strCode = "";
		
		// Each line is read as code,name, and the code of the first name contained in address
		// is returned, so when one name contains another the earlier row wins. Returns an
		// empty string when nothing matches, the file can't be read or a row has no comma; the
		// reader is closed in every case.
		try (InputStreamReader ip = new InputStreamReader(new FileInputStream(path_app + "prefecturecode.csv"),charset);
			BufferedReader br    = new BufferedReader(ip)) {
			
			String line;
			while ((line = br.readLine()) != null) {
				String[] datainfo = line.split(",", 0);
				String datainfo1 = datainfo[1];
				
				if(address.indexOf(datainfo1) > -1){
					strCode = datainfo[0];
					break;
				}
			}
			
			return strCode;

		} catch (IOException | RuntimeException ex) {
			ex.printStackTrace();
		}
		
		return strCode;
	}
	
	//=== 市町村コードを取得するメソッド ===//
	public static String getShichosonCode2(String address,String path_app) {
		
		final String charset = "SJIS";
		// Returned when no row matches or when any step fails.
		String strCode = "999";
		String encrypted = "";
		
		try {
			InputStreamReader fr = new InputStreamReader(new FileInputStream(path_app + "citycode.txt"),charset);
			BufferedReader br    = new BufferedReader(fr);
			String line;
			// Each line read overwrites encrypted, so only the last line of the file is decrypted.
			while((line = br.readLine()) != null){
				
				if(line != "null")
				{
					encrypted = line;
					System.out.println(line);
				}
			}
			br.close();
			fr.close();
			
			// 復号化
			String key = "REPLACE_WITH_KEY";
			String algorithm = "AES";
			String decryptedResult = CipherHelper.decrypt(encrypted, key, algorithm);
			System.out.println("復号化文字列："+decryptedResult);
			// The decrypted text is split into rows on newlines, and each row is read as
			// code,name.
			String gyou[]=decryptedResult.split("\n");
			
			// 住所に含まれる市町村名を行ごとに検索する
			int i=0;
			for(i=0;i<gyou.length;i++)
			{
				System.out.println(String.valueOf(i)+":"+gyou[i]);
				String[] datainfo =gyou[i].split(",",0);
				String datainfo1 = datainfo[1];
				System.out.println(datainfo1);
				// The first row whose name occurs in address ends the search with its code.
				if(address.indexOf(datainfo1) > -1){
					strCode = datainfo[0];
					return strCode;
				}
			}
			return strCode;
		} catch (Exception e) {
			// Any failure, including decryption errors or a row without a comma, shows its message
			// and falls back to "999".
			JOptionPane.showMessageDialog(null, e.getMessage());
			e.printStackTrace();
		}
		return strCode;
	}

	//=== 登録処理のurlを返すメソッド===//
	public static String getRegUrl() {

		// urlの変数を定義
		String strurl = "";
		
		// テストバージョンかの判定
		if(test_flg == 0){
			// test_flg 0 selects the test host on port 8443; any other value uses the default
			// HTTPS port.
			strurl = "https://www.portal.example:8443/base/ext/SignatureVerification.php";
		}else{
			strurl = "https://www.portal.example/base/ext/SignatureVerification.php";
		}
		// urlの変数を返す
		return strurl;
	}
	
	//=== ログイン処理のurlを返すメソッド===//
	public static String getLoginUrl() {

		// urlの変数を定義
		String strurl = "";
		
		// テストバージョンかの判定
		if(test_flg == 0){
			// Same test and production switch as the registration URL, for certificate
			// authentication.
			strurl = "https://www.portal.example:8443/base/ext/CertificateAuthentication.php";
		}else{
			strurl = "https://www.portal.example/base/ext/CertificateAuthentication.php";
		}
		
		// urlの変数を返す
		return strurl;
	}
	
	//=== キックページurlを返すメソッド===//
	public static String KickPageUrl() {

		// urlの変数を定義
		String strurl = "";
		
		// テストバージョンかの判定
		if(test_flg == 0){
			// Unlike the other methods, the test kick page uses plain http on a separate host.
			strurl = "http://dev.example/test/kickpage.php";
		}else{
			strurl = "https://www.portal.example/base/kickpage.php";
		}
		
		// urlの変数を返す
		return strurl;
	}
	
	//===ID・パスワード読込のurlを返すメソッド===//
	public static String getOneCodeUrl() {
		
		// urlの変数を定義
		String strurl = "";

		// テストバージョンかの判定
		if(test_flg == 0){
			// Same switch as the other URL methods, for reading the ID and password.
			strurl = "https://www.portal.example:8443/base/exext/ExtIDPasswordRead.php";
		}else{
			strurl = "https://www.portal.example/base/exext/ExtIDPasswordRead.php";
		}

		// urlの変数を返す
		return strurl;
	}
}
