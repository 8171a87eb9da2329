/*
 * Wraps a native cryptographic library, loaded when an instance is built, so Java code can acquire
 * a provider context, turn DER certificates into certificate contexts, import public keys, hash,
 * sign and verify. Nearly every operation goes straight to a native method. The
 * certificate-context methods are the exception: each handle that certCreateCertificateContext
 * returns is recorded in a per-instance table, and freeing a handle or reading its public key info
 * is refused unless that handle is still in the table. The parameters imply the order of calls: a
 * provider handle feeds key import, keys feed hash creation, and hashes feed signing, verification
 * and destruction.
 */
package jp.go.pelvevo.appli;

import java.util.Hashtable;

/** 
 * JPKICryptのラップクラス
 *
 */
public class JPKICryptJNI {

	//
	// certCreateCertificateContextで取得した<hCert>のテーブル。
	// Java側で保存し、解放・参照時に引数の正当性を確認する。
	//
	Hashtable<Long, String> m_hashTable = null;


	// 機能：アルゴリズム
	// 説明：署名・ハッシュ使うアルゴリズム
	public static final int JPKI_CALG_SHA_256 = 0x0000800c;

	/**
	 * Default algorithm for the one-argument cryptCreateHash; SHA-256 is used only when a caller
	 * passes JPKI_CALG_SHA_256 to the two-argument overload.
	 */
	public static final int JPKI_CALG_SHA1 = 0x00008004;

	/**
	 * Holds the same value as JPKI_VERIFYCONTEXT below, so cryptAcquireContext receives an
	 * identical flag whichever of the two names the caller uses.
	 */
	public static final int JPKI_VERYFYCONTEXT = 0xf0000000;

	public static final int JPKI_VERIFYCONTEXT = 0xf0000000;

	/**
	 * Each instance has its own handle table, so a certificate context created through one
	 * instance cannot be freed or queried through another.
	 */
	public JPKICryptJNI() {
		// The table is created before the library is loaded; if loading fails, the constructor
		// throws and no instance exists.
		m_hashTable = new Hashtable<Long, String>();
		// The JVM maps this base name to the platform's library file and searches
		// java.library.path for it; the library must be loaded before any native method here is
		// called.
		System.loadLibrary("JPKI_JNI64");
	}

	// 機能：認可CSP取得
	// 書式：long hProv = cryptAcquireContext(int nDwFlags);
	// 説明：CSPの取得
	// 引数：nDwFlags 取得するContexts（JPKI_VERIFYCONTEXT等）
	// 戻値：CSP
	// エラー：JPKICryptJNIException
	public native long cryptAcquireContext(int nDwFlags) throws JPKICryptJNIException;

	// 機能：CSP解放
	// 書式：void cryptReleaseContext(long hProv);
	// 説明：取得したCSPの解放
	// 引数：hProv  cryptAcquireContextメソッドで取得したCSP
	// 戻値：無し
	// エラー：JPKICryptJNIException
	public native void cryptReleaseContext(long hProv) throws JPKICryptJNIException;

	// 機能：証明書コンテキスト取得
	// 書式：long certCreateCertificateContext(byte[] btCertContext);
	// 説明：X509証明書DERフォーマットより、該当コンテキストの取得
	// 引数：btCertContext X509証明書DERフォーマットのbyte配列
	// 戻値：証明書コンテキスト
	// エラー：JPKICryptJNIException
	// 
	// ただし、この呼び出しはエラーないとき、<hCert>も、Java側に保存する必要がある
	//
	public long certCreateCertificateContext(byte[] btCertContext) throws JPKICryptJNIException{

		// ネイティブ呼び出し
		long ret = certCreateCertificateContextNative(btCertContext);
		// Java側のテーブルに保存する
		m_hashTable.put(new Long(ret), "hCert");
		// The handle is recorded only when the native call returns without throwing. If the same
		// handle value comes back twice, the second put overwrites the first entry, leaving a
		// single entry for it.
		return ret;
	}
	// ネイティブ関数
	private native long certCreateCertificateContextNative(byte[] btCertContext) throws JPKICryptJNIException;

	// 機能：証明書コンテキスト削除
	// 書式：void certFreeCertificateContext(long hCert);
	// 説明：証明書コンテキストの削除
	// 引数：hCert 証明書コンテキスト
	// 戻値：無し
	// エラー：JPKICryptJNIException
	public void certFreeCertificateContext(long hCert) throws JPKICryptJNIException {

		// テーブルに保存済みの<hCert>か確認する
		String idCheck = m_hashTable.get(new Long(hCert));
		// The identity comparison with the literal holds because put stores the same interned
		// "hCert" literal. Since the entry is removed after a successful free, freeing the same
		// handle a second time reaches the else branch and throws instead of calling native code
		// again.
		if(idCheck != null && idCheck == "hCert"){
			// ネイティブ呼び出し
			certFreeCertificateContextNative(hCert);
			// テーブルから削除する
			m_hashTable.remove(new Long(hCert));
		}
		else{
			// Java側が持っていない<hCert>
			throw new JPKICryptJNIException(JPKICryptJNIException.JPKI_ERR_PARAM, 0,
					"certFreeCertificateContext:引数<hCert>が不正です。");
		}
	}
	// ネイティブ関数
	private native void certFreeCertificateContextNative(long hCert) throws JPKICryptJNIException;

	// 機能：公開鍵情報取得
	// 書式：byte[] certGetPublicKeyInfo(long hCert);
	// 説明：証明書より公開鍵情報の取得
	// 引数：hCert 証明書コンテキスト
	// 戻値：公開鍵情報
	// エラー：JPKICryptJNIException
	public byte[] certGetPublicKeyInfo(long hCert) throws JPKICryptJNIException{

		// テーブルに保存済みの<hCert>か確認する
		String idCheck = m_hashTable.get(new Long(hCert));
		// Uses the same table check as certFreeCertificateContext but leaves the entry in place,
		// so the handle can still be queried or freed later.
		if(idCheck != null && idCheck == "hCert"){
			// ネイティブ呼び出し
			return certGetPublicKeyInfoNative(hCert);
		}
		else{
			// Java側が持っていない<hCert>
			throw new JPKICryptJNIException(JPKICryptJNIException.JPKI_ERR_PARAM, 0,
					"certFreeCertificateContext:引数<hCert>が不正です。");
		}
	}
	// ネイティブ関数
	private native byte[] certGetPublicKeyInfoNative(long hCert) throws JPKICryptJNIException;

	// 機能：公開鍵のコンテキストのインポート
	// 書式：long cryptImportPublicKey(long nHProv, byte[] bPublicKeyInfo);
	// 説明：公開鍵のコンテキストのインポート
	// 引数：nHProv CSPのコンテキスト
	// 引数：bPublicKeyInfo 公開鍵情報
	// 戻値：公開鍵コンテキスト
	// エラー：JPKICryptJNIException
	public native long cryptImportPublicKey(long nHProv, byte[] bPublicKeyInfo) throws JPKICryptJNIException;

	// 機能：ユーザーの公開鍵のコンテキストを取得
	// 書式：long cryptGetUserKey(long nHProv);
	// 説明：ユーザーの公開鍵のコンテキストを取得
	// 引数：nHProv CSP
	// 戻値：公開鍵コンテキスト
	// エラー：JPKICryptJNIException
	public native long cryptGetUserKey(long nHProv) throws JPKICryptJNIException;

	// 機能：鍵の削除
	// 書式：void cryptDestroyKey(long hKey);
	// 説明：公開鍵のコンテキストを削除
	// 引数：hKey 公開鍵コンテキスト
	// 戻値：無し
	// エラー：JPKICryptJNIException
	public native void cryptDestroyKey(long hKey) throws JPKICryptJNIException;

	// 機能：証明書（DER）取得
	// 書式：byte[] cryptGetCertificateValue(long hCert);
	// 説明：証明書バリューの取得
	// 引数：hCert 証明書コンテキスト
	// 戻値：証明書（DER）
	// エラー：JPKICryptJNIException
	public native byte[] cryptGetCertificateValue(long hCert) throws JPKICryptJNIException;

	// 機能：ルート証明書（DER）取得
	// 書式：byte[] cryptGetRootCertificateValue(long hCert);
	// 説明：ルート証明書バリューの取得
	// 引数：hCert 証明書コンテキスト
	// 戻値：ルート証明書（DER）
	// エラー：JPKICryptJNIException
	public native byte[] cryptGetRootCertificateValue(long hCert) throws JPKICryptJNIException;

	// 機能：ハッシュの生成（アルゴリズムはSHA1で固定）
	// 書式：long cryptCreateHash(long hKey);
	// 説明：署名・検証するにハッシュの生成
	// 引数：hKey 鍵コンテキスト
	// 戻値：ハッシュ
	// エラー：JPKICryptJNIException
	public long cryptCreateHash(long hKey) throws JPKICryptJNIException {
		// Delegates to the native two-argument overload with the SHA-1 constant, so both overloads
		// return the same kind of hash handle.
		return cryptCreateHash(hKey, JPKI_CALG_SHA1);
	}


	// 機能：ハッシュの生成（アルゴリズムを選択）
	// 書式：long cryptCreateHash(long hKey, int algId);
	// 説明：署名・検証するにハッシュの生成
	// 引数：hKey 鍵コンテキスト
	// 引数：algId 使うアルゴリズム（JPKI_CALG_SHA1/JPKI_CALG_SHA_256）
	// 戻値：ハッシュ
	// エラー：JPKICryptJNIException
	public native long cryptCreateHash(long hKey, int algId) throws JPKICryptJNIException;

	// 機能：ハッシュデータ部生成
	// 書式：void cryptHashData(long hHash, byte[] bData);
	// 説明：hHashにbDataより生成したデータの設定
	// 引数：hHash ハッシュ
	// 引数：bData   設定するデータ
	// 戻値：無し
	// エラー：JPKICryptJNIException
	public native void cryptHashData(long hHash, byte[] bData) throws JPKICryptJNIException;


	// 機能：ハッシュ値取得
	// 書式：byte[] cryptGetHashValue(long hHash);
	// 説明：hHashからハッシュ値取得
	// 引数：hHash ハッシュ
	// 戻値：ハッシュ値
	// エラー：JPKICryptJNIException
	public native byte[] cryptGetHashValue(long hHash) throws JPKICryptJNIException;

	// 機能：ハッシュ値の設定
	// 書式：void cryptSetHashValue(long hHash, byte[] bHashValue);
	// 説明：hHashにハッシュ値の設定
	// 引数：hHash ハッシュ
	// 引数：bHashValue 設定するハッシュ値
	// 戻値：無し
	// エラー：JPKICryptJNIException
	public native void cryptSetHashValue(long hHash, byte[] bHashValue) throws JPKICryptJNIException;

	// 機能：ハッシュ値署名
	// 書式：byte[] cryptSignHash(long hHash);
	// 説明：hHashのハッシュ値から、署名値取得
	// 引数：hHash ハッシュ
	// 戻値：署名値
	// エラー：JPKICryptJNIException
	public native byte[] cryptSignHash(long hHash) throws JPKICryptJNIException;

	// 機能：ハッシュの削除
	// 書式：void cryptDestroyHash(long hHash);
	// 説明：ハッシュの削除
	// 引数：hHash ハッシュ
	// 戻値：無し
	// エラー：JPKICryptJNIException
	public native void cryptDestroyHash(long hHash) throws JPKICryptJNIException;

	// 機能：ハッシュ値署名検証
	// 書式：boolean cryptVerifySignature(long hHash, byte[] signature, long hKey);
	// 説明：hHashに対してsignatureが正確かどうかを検証
	// 引数：hHash ハッシュ
	// 引数：signature 検証する署名値
	// 引数：hKey 公開鍵コンテキスト
	// 戻値：true：成功 ／ false：失敗
	// エラー：JPKICryptJNIException
	public native boolean cryptVerifySignature(long hHash, byte[] signature, long hKey) throws JPKICryptJNIException;

}
