/*
 * Deletes one file at a given path if it exists. It prints whether the file was deleted, could not
 * be deleted, or was not found, and returns true only when it was deleted.
 */
package obrotra;

import java.io.File;

//====================================================================
// クラス名		： Reset
// 機能		： リセット処理
//=====================================================================

public class Reset {

	//===================================================================
	// closure	：指定ファイルの削除
	// 引数		：path　：削除するファイルのパス
	// 戻り値		：true or false
	//===================================================================
	public static boolean DelFile(String path)
	{
		boolean ret = false;

		// 指定ファイルの削除
		File file = new File(path);
		// A path that does not exist is only reported on standard output.
		if(file.exists())
		{
			if(file.delete()){
				ret = true;
				System.out.println("ファイルを削除しました");
			}
			else {
				System.out.println("ファイルの削除に失敗しました" + "\n" + path);
			}
		}
		else
		{
			System.out.println("ファイルが見つかりません" + "\n" + path);
		}

		return ret;
	}

}
