/*
 * Asks a version service for the latest app information and returns it as an array of eight
 * strings. getVersion builds a multipart/form-data POST by hand, sends it to one of two endpoints
 * chosen by GetData.test_flg, and reads the whole response as text. It then cuts the first {...}
 * block out of that text and parses it as JSON. Slot 0 of the result is replaced by a readable
 * status message, and the raw result code is kept in the static field result.
 */
package obrotra;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class GetLatestVer {
	// ログインユーザーTopicIDを指定
	static String id;
	static String pw;

	static String result;		// ｻｰﾊﾞｰ側からのリターン受取ﾊﾟﾗﾒｰﾀ
	static String k_url;		// ｻｰﾊﾞｰ側からのＵＲＬ

	static String strAppname;	// ｻｰﾊﾞｰ側から受け取ったｱﾌﾟﾘ名
	static String strAppURL;	// ｻｰﾊﾞｰ側から受け取ったｱﾌﾟﾘURL
	static String strUpdate;	// ｻｰﾊﾞｰ側から受け取ったUPDATE ﾊﾟﾗﾒｰﾀ
	static String strLv1;		// ﾚﾍﾞﾙ1URL
	static String strLv2;		// ﾚﾍﾞﾙ2URL
	static String strLv3;		// ﾚﾍﾞﾙ3URL
	static String strLv4;		// ﾚﾍﾞﾙ4URL

	//========================================================
	// 	 closure	：最新バージョン情報取得
	//　戻り値		：取得結果
	//      取得情報 [Result ｻｰﾊﾞｰ側からのリターン受取ﾊﾟﾗﾒ ，extent ，ｱﾌﾟﾘ名 ，URL ，ﾚﾍﾞﾙ1URL ，ﾚﾍﾞﾙ2URL ，ﾚﾍﾞﾙ3URL ，ﾚﾍﾞﾙ4URL ]
	//=========================================================
	public static String[] getVersion(String no)
	{
		// Slots follow the header order: result, extent, AppName, AppURL, Lv1 to Lv4. Any slot not
		// filled before an exception stays null, and the array is still returned.
		String[] ret = new String[8];

		String bnd = "abcdefghijklmnopqrstuvwxyzabcdefghijklmn";
		StringBuffer sb = new StringBuffer();

		JSONObject jsonObject = null;

		try {
			URL url = null;
			// A flag of 0 selects the URL on port 8443, and any other value selects the URL on the
			// default HTTPS port.
			if(GetData.test_flg == 0) {
				// 本番
				url = new URL("https://www.version-service.example:8443/base/ext/GetAppVersion.php");
			} else {
				// テスト
				url = new URL("https://www.version-service.example/base/ext/GetAppVersion.php");
			}

			HttpURLConnection con = (HttpURLConnection)url.openConnection();

			con.setRequestMethod("POST");
			con.setDoOutput(true);

			// The boundary in this header must match every "--" + bnd delimiter line below. Each
			// part is a delimiter line, a Content-Disposition header, a blank line, then the
			// value.
			con.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + bnd);
			sb.append("--").append(bnd).append("\r\n");
			sb.append("Content-Disposition: form-data; name=\"api_key\"\r\n\r\n");
			sb.append("YOUR_API_KEY").append("\r\n");	// api_key
			sb.append("--").append(bnd).append("\r\n");

			sb.append("Content-Disposition: form-data; name=\"system_cd\"\r\n\r\n");
			sb.append("1001").append("\r\n");			// 取得対象システムコード
			sb.append("--").append(bnd).append("\r\n");

			sb.append("Content-Disposition: form-data; name=\"appno\"\r\n\r\n");
			sb.append("0").append("\r\n");				// アプリコード
			sb.append("--").append(bnd).append("\r\n");

			sb.append("Content-Disposition: form-data; name=\"mode\"\r\n\r\n");
			sb.append("0").append("\r\n");


			OutputStream op = con.getOutputStream();
			op.write(sb.toString().getBytes());

			// [データエンド]ﾃﾞﾘﾐﾀ(boundary文字列の最後に--を付ける)
			sb.append("--").append(bnd).append("--");
			op = con.getOutputStream();
			op.write(("--" + bnd + "--").getBytes());

			System.out.println(sb.toString());

			// Streamを閉じる
			op.close();
			con.connect();

			InputStream inputStream = con.getInputStream();
			InputStreamReader isr = new InputStreamReader(inputStream);

			// レスポンスデータを全て読み込む
			sb.setLength(0);	// バッファをクリア
			// The reader uses the platform default charset and reads one char at a time until read
			// returns -1.
			int resChar;
				while ((resChar = isr.read()) != -1) {
				sb.append((char) resChar);
			}
			// ストリームを閉じる
			inputStream.close();
			con.disconnect();
			String strJson = sb.toString();

			// 判定データの抽出処理{ }で括る
			int strs = strJson.indexOf("{");
			int stre = strJson.indexOf("}") + 1;
			strJson = strJson.substring(strs,stre);
			// Strips any byte-order-mark characters (U+FEFF) left inside the cut text before
			// parsing.
			strJson = strJson.replace("\uFEFF","");

			// jsonObjectに変換
			jsonObject = new JSONObject(strJson);
			System.out.println(strJson);

			// JSONObject.get throws when a key is absent, so a missing key leaves that slot and
			// every later slot null.
			ret[0] = jsonObject.get("result").toString();
			result = jsonObject.get("result").toString(); 	// 戻りコード
			ret[1] = jsonObject.get("extent").toString();	// ﾘﾀｰﾝﾊﾟﾗﾒｰﾀ
			ret[2] = jsonObject.get("AppName").toString();	// アプリ名
			ret[3] = jsonObject.get("AppURL").toString();	// アプリ依存URL
			ret[4] = jsonObject.get("Lv1").toString();		// ﾚﾍﾞﾙ1依存URL
			ret[5] = jsonObject.get("Lv2").toString();		// ﾚﾍﾞﾙ2依存URL
			ret[6] = jsonObject.get("Lv3").toString();		// ﾚﾍﾞﾙ3依存URL
			ret[7] = jsonObject.get("Lv4").toString();		// ﾚﾍﾞﾙ4依存URL

			// Only ret[0] is rewritten. "00" becomes "OK", the five listed codes each get their
			// own numbered error text, and any other code becomes the "other" error.
			switch(result){
				case "00" :
					ret[0] = "OK";
					break;
				case "01" :
					ret[0] = "エラー(code-01)";
					break;
				case "02" :
					ret[0] = "エラー(code-02)";
					break;
				case "10" :
					ret[0] = "エラー(code-10)";
					break;
				case "11" :
					ret[0] = "エラー(code-11)";
					break;
				case "12" :
					ret[0] = "エラー(code-12)";
					break;
				default :
					ret[0] = "エラー(code-other)";
					break;
			}

			return ret;
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		return ret;
	}


}
