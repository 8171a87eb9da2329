/*
 * Wraps Windows CryptoAPI signing and verification in native methods from the JPKISign_JNI
 * library, and hands every provider, certificate, key and hash object to Java as an int handle. A
 * typical flow starts by getting a provider handle from cryptAcquireContext. DER certificate bytes
 * then become a certificate handle, whose public-key info is extracted and imported into that
 * provider. A hash is created on the provider, data is fed into it, and the hash is either signed
 * or checked against the imported key with cryptVerifySignature. Each kind of handle has its own
 * release call: cryptReleaseContext, certFreeCertificateContext, cryptDestroyKey or
 * cryptDestroyHash.
 */
package jp.go.pelvevo.appli;

import java.util.Hashtable;

/**
 * Only certificate handles are checked on the Java side; provider, key and hash handles go to
 * native code exactly as the caller passes them.
 */
public class JPKICryptSignJNI
{
    /**
     * Registry of certificate handles made by this instance, mapping each handle to the marker
     * "hCert". Freeing and public-key lookup accept only handles found here. Each instance has its
     * own table, so a handle made through one instance is rejected by another.
     */
    Hashtable<Integer,String> m_hashTable;
    //   定数定義
    //   SHA-256のAlg_ID
    public final static int JPKI_CALG_SHA_256 = 0x800c;
    //   SHA(SHA1)のAlg_ID
    public final static int JPKI_CALG_SHA1 = 0x8004;
    //   cryptAcquireContextのdwFlag用定数
    public final static int JPKI_VERIFYCONTEXT = 0xf0000000;

    /**
     * Must finish before any native method is called; if the library cannot be found, the
     * constructor throws UnsatisfiedLinkError and no instance is returned.
     */
    public JPKICryptSignJNI()
    {
        m_hashTable = new Hashtable<Integer, String>();
        // Runs on every construction; the JVM ignores repeat loads of the same library name within
        // a class loader, so later instances reuse the already loaded code.
        System.loadLibrary("JPKISign_JNI");
    }

    /**
     * CryptAcquireContext()をラップするJNIメソッド。
     * 利用者証明用電子証明書に接続する
     * hProvにCryptography API(MSCAPI)で使用可能なコンテキストのハンドルを取得する。エラー時には、JPKICryptSignJNIExceptionを例外的に返す。
     *
     * @return 永続的ハンドルが格納されたint
     * @throws JPKICryptSignJNIException
     */
    public native int cryptAcquireContext(int dwFlag)
        throws JPKICryptSignJNIException;

    /**
     * CryptReleaseContext()をラップするJNIメソッド。
     * cryptAcquireContext()で確保したコンテキストを解放する
     * hProvに指定された暗号プロバイダが終了され、使用されていたコンテナも開放される。
     * 永続的ハンドルを破棄する。
     *
     * @param final int hProv
     * @throws JPKICryptSignJNIException
     */
    public native void cryptReleaseContext(final int hProv)// 引数
        throws JPKICryptSignJNIException;


    /**
     * byte []に登録されているDER形式の証明書から証明書コンテキストを取得し
     * 証明書のハンドルをintで返す
     * @param byte []  certificate
     * @return 証明書コンテキストのハンドルが格納されたint
     * @throws JPKICryptSignJNIException
     */
    public int certCreateCertificateContext(byte [] certificate)// 引数
            throws JPKICryptSignJNIException
    {
        int hCert;
        // If the native call throws, the put below is skipped, so the table only ever holds
        // handles whose creation succeeded.
        hCert = certCreateCertificateContextNative(certificate);
        // Keyed by handle value; a duplicate value overwrites the same entry, and a value reused
        // after an earlier free is simply registered again.
        m_hashTable.put(new Integer(hCert), "hCert");
        return hCert;
    }

    /**
     * CertCreateCertificateContext()をラップするJNIメソッド。
     * DER形式のデータによる証明書を開き、そのための証明書コンテキストを開く
     *
     * byte []に登録されているDER形式の証明書から証明書コンテキストを取得し証明書のハンドルをintで返す。
     * エラー時には、JPKICryptSignJNIExceptionを例外的に返す。
     *
     * @param byte [] certificate
     * @return 証明書コンテキストのハンドルが格納されたint
     * @throws JPKICryptSignJNIException
     */
    private native int certCreateCertificateContextNative(byte [] certificate)// 引数
        throws JPKICryptSignJNIException;
	

    /**
     * certCreateCertificateContext()で取得した証明書コンテキストを開放する。
     * ハンドルが登録済みでない場合は例外を返す。
     *
     * @param int hCert 証明書コンテキストのハンドル
     * @throws JPKICryptSignJNIException
     */
    public void certFreeCertificateContext(int hCert)// 引数
            throws JPKICryptSignJNIException
    {
        // The lookup returns null for any handle never registered or already freed, for example a
        // second free of the same handle.
        String str = m_hashTable.get(new Integer(hCert));
        // The identity test passes for registered handles because the "hCert" literal stored at
        // creation and the one here are the same interned String object.
        if((str == null) || (str != "hCert"))
        {
            // The error category is JPKI_ERR_PARAM and the Windows code is 0, because no native
            // call has been made yet.
            throw new JPKICryptSignJNIException(JPKICryptSignJNIException.JPKI_ERR_PARAM, 0, "certFreeCertificateContext:引数<hCert>が不正です。" );
        }
        else{
            // Native release comes first; if it throws, the removal below is skipped, so the
            // handle stays registered and can be passed again.
            certFreeCertificateContextNative(hCert);
            // Removing the entry makes later free or public-key calls with this handle fail the
            // check above.
            m_hashTable.remove(new Integer(hCert));
        }
    }

    /**
     * CertFreeCertificateContext()をラップするJNIメソッド。
     * 当該証明書コンテキストを関連づけられたハンドルを渡された場合に、証明書コンテキストを開放する。
     *
     * @param int hCert 証明書コンテキストのハンドル
     * @throws JPKICryptSignJNIException
     */
    private native void certFreeCertificateContextNative(int hCert)// 引数
        throws JPKICryptSignJNIException;


    /**
     * 証明書に含まれる暗号(RSA)用公開情報を取得する
     * @parms hCert 利用者証明用電子証明書コンテキストのハンドル
     * @return 証明書に含まれる暗号(RSA)用公開情報
     * @throws JPKICryptSignJNIException
     */
    public byte [] certGetPublicKeyInfo(int hCert)// 引数
            throws JPKICryptSignJNIException
    {
    	byte [] pda_pki_info_tmp = null;
        // Uses the same registry check as freeing, but leaves the entry in place, so the handle
        // can be queried any number of times before it is freed.
        String str = m_hashTable.get(new Integer(hCert));
        if((str == null) || (str != "hCert"))
        {
            throw new JPKICryptSignJNIException(JPKICryptSignJNIException.JPKI_ERR_PARAM, 0, "certFreeCertificateContext:引数<hCert>が不正です。" );
        }
        else{
            // The native result is expected to be the DER public-key info that
            // cryptImportPublicKey takes as its cert argument.
            pda_pki_info_tmp = certGetPublicKeyInfoNative(hCert);
        }
        // Either the native result is returned or an exception has already been thrown; the
        // initial null is never returned for a registered handle.
        return pda_pki_info_tmp;
    }


    /**
     * 証明書から暗号(RSA)用公開情報を取得するJNIメソッド。証明書から暗号用公開情報を取得しDER形式で返す。
     *
     * @parms hCert 利用者証明用電子証明書コンテキストのハンドル
     * @return 証明書に含まれる暗号(RSA)用公開情報
     * @throws JPKICryptSignJNIException
     */
    private native byte [] certGetPublicKeyInfoNative(int hCert)// 引数
        throws JPKICryptSignJNIException;
	

    /**
     * CryptImportPublicKeyInfo()をラップするJNIメソッド。
     * certGetPublicKeyInfoで取得した利用者証明用電子証明書の暗号(RSA)用公開情報を
     * cryptAcquireContext()で取得したプロバイダにインポートする。
     * a publicKeyBlob must be an X509_PUBLIC_KEY_INFO structure in BER-encoded form.
     *
     * @param final int hProv (prepared by cryptAcquireContext)
     * @param byte [] cert (prepared by certGetPublicKeyInfo)
     * @return 登録された公開鍵を示すための存続的ハンドル (hPubKey)が格納されたint
     * @throws JPKICryptSignJNIException
     */
    public native int cryptImportPublicKey(
        final int hProv, byte [] cert)// 引数
        throws JPKICryptSignJNIException;
	
    /**
     * CryptGetUserKey()をラップするJNIメソッド。
     * 指定された暗号プロバイダから，ユーザーのキーペアのハンドルを取得する。
     *
     * @param final int hProv (prepared by cryptAcquireContext)
     * @return hKey関連づけられている署名キーのCSP内ハンドルが格納されたint
     * @throws JPKICryptSignJNIException
     */
    public native int cryptGetUserKey(
        final int hProv)// 引数
        throws JPKICryptSignJNIException;

    /**
     * アプリケーションで使われていた暗号鍵を廃棄するJNIメソッド。
     * CryptDestroyKey()をラップしている。
     *
     * @param final int hKey
     * @throws JPKICryptSignJNIException
     */
    public native void cryptDestroyKey(
        final int hKey)// 引数
        throws JPKICryptSignJNIException;
	
    /**
     * 証明書情報を取得するJNIメソッド
     *
     * @param hCert ()
     * @return byte [] （Javaのbyte配列）
     * @throws JPKICryptSignJNIException
     */
    public native byte [] cryptGetCertificateValue(int hCert)// 引数
        throws JPKICryptSignJNIException;

    /**
     * 自己署名証明書情報を取得するJNIメソッド
     *
     * @param hCert ()
     * @return byte [] （Javaのbyte配列）
     * @throws JPKICryptSignJNIException
     */
    public native byte [] cryptGetRootCertificateValue(int hCert)// 引数
        throws JPKICryptSignJNIException;


    /**
     * ハッシュオブジェクトを作成する。（デフォルトSHA1）
     *
     * CryptCreateHash()を使用して、ハッシュオブジェクトを作成し、ハッシュオブジェクトのハンドルを取得する
     * @param final int hProv
     * @return int hHash （ハッシュオブジェクトのハンドル）
     * @throws JPKICryptSignJNIException
     */
    public  int cryptCreateHash(int hProv)// 引数
     throws JPKICryptSignJNIException
     {
       // Defaults to SHA-1 by passing JPKI_CALG_SHA1 (0x8004); call the two-argument overload with
       // JPKI_CALG_SHA_256 to get SHA-256.
       return cryptCreateHash(hProv, JPKI_CALG_SHA1);
     }

    /**
     * ハッシュオブジェクトを作成するJNIメソッド。（SHA1またはSHA-256）
     *
     * CryptCreateHash()を使用して、ハッシュオブジェクトを作成し、ハッシュオブジェクトのハンドルを取得する
     * @param final int hProv
     * @param final int Algid
     * @return int hHash （ハッシュオブジェクトのハンドル）
     * @throws JPKICryptSignJNIException
     */
    public native int cryptCreateHash(int hProv,
                                     final int ALGID)// 引数

        throws JPKICryptSignJNIException;

    /**
     * ハッシュ文字列を生成するJNIメソッド
     * CryptHashData()必要に応じて複数回呼出して、署名対象文字列をハッシュオブジェクトに渡し、ハッシュ値を作成する
     * @param int hHash
     * @param byte [] Data （署名対象データ）
     * @throws JPKICryptSignJNIException
     */
    public native void cryptHashData(int hHash,// 引数
        byte [] Data)
        throws JPKICryptSignJNIException;

    /**
     * ハッシュ値を取得するJNIメソッド
     * CryptGetHashParam()　を使用して、ハッシュオブジェクトのハッシュ値を取得する
     * @param int hHash （ハッシュオブジェクトのハンドル）
     * @return byte [] （ハッシュ値）
     * @throws JPKICryptSignJNIException
     */
    public native byte [] cryptGetHashValue(int hHash)// 引数
        throws JPKICryptSignJNIException;

    /**
     * ハッシュを保存するJNIメソッド
     *
     * CryptSetHashParam()を使用して、ハッシュ値をハッシュオブジェクトに設定する
     * @param int hHash （ハッシュオブジェクトのハンドル）
     * @param byte [] Hash （ハッシュ文字列）
     * @throws JPKICryptSignJNIException
     */
    public native void cryptSetHashValue(int hHash,// 引数
        byte [] Hash)
        throws JPKICryptSignJNIException;

    /**
      * ハッシュオブジェクトのハッシュ値のデジタル署名を作成するJNIメソッド
      *
      * CryptSignHash()を使用して、ハッシュオブジェクトのハッシュ値のデジタル署名を作成し、デジタル署名を取得する
      * @param final int hHash
      * @return byte [] signature(デジタル署名)
      * @throws JPKICryptSignJNIException
      */
    public native byte [] cryptSignHash(final int hHash)// 引数
        throws JPKICryptSignJNIException;


    /**
     * アプリケーションで使われていたハッシュハンドルを廃棄するJNIメソッド。
     * cryptCreateHash()で取得したハッシュオブジェクトのハンドルを解放する
     *
     * CryptDestroyHash()を使用して、ハッシュオブジェクトを解放する
     * @param final int hHash
     * @throws JPKICryptSignJNIException
     */
    public native void cryptDestroyHash(final int hHash)// 引数
        throws JPKICryptSignJNIException;


    /**
     * デジタル署名を検証するJNIメソッド
     *
     * CryptVerifySignature()を使用して、ハッシュオブジェクトのハッシュ値のデジタル署名を検証する
     * デジタル署名を検証する場合は、ハッシュオブジェクトを解放しないこと
     * @param int hHash
     * @param byte[] signature
     * @param int   hPubKey
     * @return boolean 真はVerify成功
     * @throws JPKICryptSignJNIException
     */
    public native boolean cryptVerifySignature(int hHash,// 引数
        byte[] signature, int hPubKey)
        throws JPKICryptSignJNIException;

}
