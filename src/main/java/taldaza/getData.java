/*
 * Looks up prefecture and municipality codes from data files in the folder path_app, and supplies
 * the server endpoint URLs. The prefecture lookup reads a Shift_JIS CSV directly. The municipality
 * lookup decrypts a text file through CipherHelper with AES before scanning it, and test_flg picks
 * which registration URL is returned.
 */
package taldaza;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;

import obrotra.CipherHelper;

public class getData {

	//test_flgによって本番環境と開発環境をきりかえるようにする
	static int test_flg = 0;


	/**
	 * 都道府県コードを求める
	 * @param address
	 * @param path_app
	 * @return コード
	 */
	public static String getTodohukenCode(String address,String path_app){
		String strCode = "";


		try(InputStreamReader ip = new InputStreamReader(new FileInputStream(path_app+"prefecturecode.csv"),"SJIS");
			BufferedReader br = new BufferedReader(ip)){

			String line;

			while( (line = br.readLine()) != null ){

				//都道府県コード・都道府県名
				String[] datainfo = line.split( "," , 0 );
				String datainfo1 = datainfo[1];

				// The first line whose name field appears anywhere inside address wins; with no
				// match, on an IOException or at a line without a comma, the empty string is
				// returned, and the reader is closed.
				if(address.indexOf(datainfo1) > -1){
					strCode = datainfo[0];
					break;
				}
			}

			return strCode;

		} catch (IOException | RuntimeException ex ) {
		     ex.printStackTrace();
		}
		return strCode;
	}


	/**
	 * 自治体コードを求める
	 * @param address
	 * @param path_app
	 * @return コード
	 */
	public static String getShichosonCode2(String address,String path_app){
		String strCode = "9999";


		try{
	    	String str = "";

	    	FileReader fr = new FileReader(path_app+"citycode.txt");
	    	BufferedReader br = new BufferedReader(fr);

            String line;
            while((line = br.readLine()) != null){
            	if(line != "null"){
                    // Each line overwrites str, so only the last line of citycode.txt is
                    // decrypted.
                    str = line;
                    System.out.println(line);
                }
            }

            br.close();
            fr.close();


	    	//暗号化された文字列を「AES」アルゴリズムで復号化します。
	        String key = "CHANGE_ME_16BYTE";
	        String algorithm = "AES";
	        String decryptedResult = CipherHelper.decrypt(str, key, algorithm);
	        System.out.println("復号化文字列："  + decryptedResult);

	    	String[] gyou  = decryptedResult.split("\n");

			int a = 0;

			for(a = 0; a < gyou.length; a++){
	            System.out.println(String.valueOf(a)+":"+gyou[a]);

	            //市区町村コード・市区町村名
				String[] datainfo = gyou[a].split( "," , 0 );
				String datainfo1 = datainfo[1];
				System.out.println(datainfo1);

				// Matches when the name field is contained in the address. The first match wins;
				// otherwise the default 9999 is kept, which also happens on any exception.
				if(address.indexOf(datainfo1) > -1){
					strCode = datainfo[0];
					break;
				}
			}

		}catch(Exception e){
			e.printStackTrace();
		}

		return strCode;

	}


	public static String getRegUrl() {
		String strurl = "";

		// 0 selects the production endpoint with the _b suffix; any other value selects the
		// development one.
		if(test_flg == 0){
			//本番
			strurl = "https://www.service.example/base/ext/SignatureVerification_b.php";
		}else{
			//開発
			strurl = "https://www.service.example/base/ext/SignatureVerification.php";
		}

		return strurl;
	}

	public static String getLoginUrl() {
		String strurl = "";

		strurl = "https://www.service.example/base/ext/CertificateAuthentication.php";

		return strurl;
	}
}
