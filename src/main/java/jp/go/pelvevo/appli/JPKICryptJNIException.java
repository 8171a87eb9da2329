/*
 * Checked exception thrown by JPKICryptJNI, shaped like JPKICryptSignJNIException: it carries a
 * JPKI error category and the Windows error code, which callers read through two getters.
 */
package jp.go.pelvevo.appli;

public class JPKICryptJNIException extends Exception
{
    public static final int JPKI_ERR_PARAM = 1;         // 例外発生場所：JPKICryptJNI

    private int jpki_err_code = 0;
    private int jpki_win_err_code = 0;

    /**
     * コンストラクタ （例外を継承）
     */
    public JPKICryptJNIException(int jpki_err_code, int win_err_code, String message)
	{
        super(message);
        this.jpki_err_code = jpki_err_code;
        this.jpki_win_err_code = win_err_code;
    }

    /**
     * JPKIでのエラーコード取得
     * @return  JPKIでのエラーコード
     */
    public int getErrorCode()
    {
        return jpki_err_code;
    }

    /**
     * Windowsでのエラーコード取得
     * @return  Windowsでのエラーコード
     */
    public int getWinErrorCode()
    {
        return jpki_win_err_code;
    }
}
