/*
 * Checked exception thrown by the JNI wrapper methods. It carries a JPKI error category and the
 * Windows error code, which callers read through two getters.
 */
package jp.go.pelvevo.appli;

public class JPKICryptSignJNIException extends Exception
{
    /**
     * Category codes passed as the first constructor argument; the wrapper's own argument checks
     * use JPKI_ERR_PARAM together with a Windows code of 0.
     */
    public static final int JPKI_ERR_PARAM = 1;         // 例外発生場所：JPKICryptSignJNI
    public static final int JPKI_ERR_WINDOWS = 2;       
    public static final int JPKI_ERR_NOMEMORY = 8;
    public static final int JPKI_ERR_JAVA_NOMEMORY = 9;
    public static final int JPKI_ERR_UNKNOWN = 99;      // 不明エラー
    /**
     * Windows error values; their high bit is set, so as Java ints they are negative and must be
     * compared against getWinErrorCode by plain int equality.
     */
    public static final int JPKI_WIN_ERR_BAD_HASH = 0x80090002; // 無効なハッシュ
    public static final int JPKI_WIN_ERR_BAD_HASH_STATE = 0x8009000C; // 無効なハッシュ状態
    public static final int JPKI_WIN_ERR_BAD_KEY = 0x80090003; // 無効なキー
    public static final int JPKI_WIN_ERR_BAD_UID = 0x80090001; // コンテキストは不正
    public static final int JPKI_WIN_ERR_BAD_VER = 0x80090007; // アルゴリズムリバージョンが無効
    public static final int JPKI_WIN_CANCELLED_BY_USER = 0x8010006E; // ユーザーによりキャンセル
    public static final int JPKI_WIN_NOT_READY = 0x80100010; // 準備ができていません
    public static final int JPKI_WIN_CHV_BLOCKED = 0x8010006C; // PINがロックされています
    public static final int JPKI_WIN_ERR_NO_MEMORY = 0x8009000E; // メモリが不足しています
    public static final int JPKI_WIN_UNKNOWN_CARD = 0x8010000D; // 不明なカード
    /**
     * This exception's own codes; the three-argument constructor sets both, and the no-argument
     * constructor leaves them 0.
     */
    private int jpki_err_code = 0;
    private int jpki_win_err_code = 0;
	
    /**
     * コンストラクタ （例外を継承）
     */
    public JPKICryptSignJNIException() 
	{
    }
	
    /**
     * コンストラクタ （例外を継承）
     */
    public JPKICryptSignJNIException(int jpki_err_code, int win_err_code, String message) 
	{
        super(message);
        // this is needed to assign the field because the parameter of the same name hides it.
        this.jpki_err_code = jpki_err_code;
        this.jpki_win_err_code = win_err_code;
    }

    /**
     * JPKIでのエラーコード取得
     * @return  JPKIでのエラーコード  
     */
    public int getErrorCode() 
    {
        // Returns the category code given to this exception's constructor.
        return jpki_err_code;
    }

    /**
     * Windowsでのエラーコード取得
     * @return  Windowsでのエラーコード 
     */
    public int getWinErrorCode() 
    {
        // Returns this exception's Windows code, 0 when the error arose before any native call.
        return jpki_win_err_code;
    }
}
