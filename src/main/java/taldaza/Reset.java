/*
 * Deletes the local files tied to one user: the caller passes five paths, and ResetData removes
 * them one at a time through DelFile, which only reports each outcome on the console.
 */
package taldaza;

import java.io.File;

public class Reset {

	static void ResetData(String Signpath, String Mssgpath, String Certpath, String Pkeypath, String Userpath){

		//項目をリセット
		//署名データ削除
		DelFile(Signpath);
		//通知データ削除
		DelFile(Mssgpath);
		//証明書削除
		DelFile(Certpath);
		//復号鍵削除
		DelFile(Pkeypath);
		//利用者デフォルトパス削除
		DelFile(Userpath);
	}


	public static boolean DelFile(String path){
		//変数宣言
		boolean ret = false;
		File file = new File(path);

		if (file.exists()) {

			if (file.delete()) {
				ret = true;
				System.out.println("ファイルを削除しました");
			} else {
				System.out.println("ファイルの削除に失敗しました");
			}

		} else {
			System.out.println("ファイルが見つかりません");
		}

		// True only when the file was deleted.
		return ret;
	}

}
