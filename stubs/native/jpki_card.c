/*
 * Stand-in for the JPKI native libraries (JPKI_JNI64, JPKISign_JNI, JPKIServiceAPI) on machines
 * without them: every native of JPKICryptJNI, JPKICryptSignJNI and JPKIUserCertService is forwarded
 * to the Java class stubs.Card, which does the work with java.security. A Java failure of the crypt
 * classes becomes the caller's exception (JPKI_ERR_WINDOWS). One file, built under the three names
 * by stubs/native/build.sh.
 */
#include <jni.h>
#include <stdarg.h>
#include <string.h>

#define CRYPT "jp/go/pelvevo/appli/JPKICryptJNIException"
#define SIGN "jp/go/pelvevo/appli/JPKICryptSignJNIException"
#define JPKI_ERR_WINDOWS 2
#define NTE_BAD_KEY ((jint) 0x80090003)

static jclass card(JNIEnv *env, const char *name, const char *sig, jmethodID *m)
{
	jclass cls = (*env)->FindClass(env, "stubs/Card");
	if (cls != NULL) {
		*m = (*env)->GetStaticMethodID(env, cls, name, sig);
	}
	return cls;
}

/*
 * Turns a pending Java exception into the caller's JPKI exception, or leaves it pending when
 * exception is NULL; returns 1 if there was one.
 */
static int failed(JNIEnv *env, const char *exception)
{
	jthrowable t = (*env)->ExceptionOccurred(env);
	if (t == NULL || exception == NULL) {
		return t != NULL;
	}
	(*env)->ExceptionClear(env);
	jmethodID str = (*env)->GetMethodID(env, (*env)->FindClass(env, "java/lang/Throwable"), "getMessage", "()Ljava/lang/String;");
	jstring msg = (jstring) (*env)->CallObjectMethod(env, t, str);
	jclass cls = (*env)->FindClass(env, exception);
	jmethodID init = (*env)->GetMethodID(env, cls, "<init>", "(IILjava/lang/String;)V");
	(*env)->Throw(env, (jthrowable) (*env)->NewObject(env, cls, init, JPKI_ERR_WINDOWS, NTE_BAD_KEY, msg));
	return 1;
}

/* Prints and clears a pending Java exception; returns 1 if there was one. */
static int cleared(JNIEnv *env)
{
	if (!(*env)->ExceptionCheck(env)) {
		return 0;
	}
	(*env)->ExceptionDescribe(env);
	(*env)->ExceptionClear(env);
	return 1;
}

/* Calls stubs.Card.name with the arguments that follow (handles passed as jlong); 0 or NULL on a failure. */
static jvalue call(JNIEnv *env, const char *ex, const char *name, const char *sig, ...)
{
	jmethodID m = NULL;
	jclass cls = card(env, name, sig, &m);
	jvalue r;
	r.j = 0;
	va_list args;
	va_start(args, sig);
	if (cls != NULL && m != NULL) {
		switch (strchr(sig, ')')[1]) {
		case 'J': r.j = (*env)->CallStaticLongMethodV(env, cls, m, args); break;
		case 'I': r.i = (*env)->CallStaticIntMethodV(env, cls, m, args); break;
		case 'Z': r.z = (*env)->CallStaticBooleanMethodV(env, cls, m, args); break;
		case 'V': (*env)->CallStaticVoidMethodV(env, cls, m, args); break;
		default: r.l = (*env)->CallStaticObjectMethodV(env, cls, m, args);
		}
	}
	va_end(args);
	if (failed(env, ex)) {
		r.j = 0;
	}
	return r;
}

/* JPKICryptJNI (long handles) and JPKICryptSignJNI (int handles) */
#define NATIVES(CLASS, H, EX) \
JNIEXPORT H JNICALL Java_jp_go_pelvevo_appli_##CLASS##_cryptAcquireContext(JNIEnv *env, jobject o, jint flags) \
	{ return (H) call(env, EX, "acquire", "(I)J", flags).j; } \
JNIEXPORT H JNICALL Java_jp_go_pelvevo_appli_##CLASS##_cryptGetUserKey(JNIEnv *env, jobject o, H prov) \
	{ return (H) call(env, EX, "userKey", "(J)J", (jlong) prov).j; } \
JNIEXPORT jbyteArray JNICALL Java_jp_go_pelvevo_appli_##CLASS##_cryptGetCertificateValue(JNIEnv *env, jobject o, H key) \
	{ return (jbyteArray) call(env, EX, "certificate", "(J)[B", (jlong) key).l; } \
JNIEXPORT jbyteArray JNICALL Java_jp_go_pelvevo_appli_##CLASS##_cryptGetRootCertificateValue(JNIEnv *env, jobject o, H key) \
	{ return (jbyteArray) call(env, EX, "rootCertificate", "(J)[B", (jlong) key).l; } \
JNIEXPORT H JNICALL Java_jp_go_pelvevo_appli_##CLASS##_certCreateCertificateContextNative(JNIEnv *env, jobject o, jbyteArray der) \
	{ return (H) call(env, EX, "certContext", "([B)J", der).j; } \
JNIEXPORT void JNICALL Java_jp_go_pelvevo_appli_##CLASS##_certFreeCertificateContextNative(JNIEnv *env, jobject o, H cert) \
	{ call(env, EX, "destroy", "(J)V", (jlong) cert); } \
JNIEXPORT jbyteArray JNICALL Java_jp_go_pelvevo_appli_##CLASS##_certGetPublicKeyInfoNative(JNIEnv *env, jobject o, H cert) \
	{ return (jbyteArray) call(env, EX, "publicKeyInfo", "(J)[B", (jlong) cert).l; } \
JNIEXPORT H JNICALL Java_jp_go_pelvevo_appli_##CLASS##_cryptImportPublicKey(JNIEnv *env, jobject o, H prov, jbyteArray info) \
	{ return (H) call(env, EX, "importKey", "(J[B)J", (jlong) prov, info).j; } \
JNIEXPORT H JNICALL Java_jp_go_pelvevo_appli_##CLASS##_cryptCreateHash(JNIEnv *env, jobject o, H prov, jint alg) \
	{ return (H) call(env, EX, "createHash", "(JI)J", (jlong) prov, alg).j; } \
JNIEXPORT void JNICALL Java_jp_go_pelvevo_appli_##CLASS##_cryptHashData(JNIEnv *env, jobject o, H hash, jbyteArray data) \
	{ call(env, EX, "hashData", "(J[B)V", (jlong) hash, data); } \
JNIEXPORT jbyteArray JNICALL Java_jp_go_pelvevo_appli_##CLASS##_cryptGetHashValue(JNIEnv *env, jobject o, H hash) \
	{ return (jbyteArray) call(env, EX, "hashValue", "(J)[B", (jlong) hash).l; } \
JNIEXPORT void JNICALL Java_jp_go_pelvevo_appli_##CLASS##_cryptSetHashValue(JNIEnv *env, jobject o, H hash, jbyteArray value) \
	{ call(env, EX, "setHashValue", "(J[B)V", (jlong) hash, value); } \
JNIEXPORT jbyteArray JNICALL Java_jp_go_pelvevo_appli_##CLASS##_cryptSignHash(JNIEnv *env, jobject o, H hash) \
	{ return (jbyteArray) call(env, EX, "signHash", "(J)[B", (jlong) hash).l; } \
JNIEXPORT jboolean JNICALL Java_jp_go_pelvevo_appli_##CLASS##_cryptVerifySignature(JNIEnv *env, jobject o, H hash, jbyteArray sig, H key) \
	{ return call(env, EX, "verify", "(J[BJ)Z", (jlong) hash, sig, (jlong) key).z; } \
JNIEXPORT void JNICALL Java_jp_go_pelvevo_appli_##CLASS##_cryptDestroyHash(JNIEnv *env, jobject o, H hash) \
	{ call(env, EX, "destroy", "(J)V", (jlong) hash); } \
JNIEXPORT void JNICALL Java_jp_go_pelvevo_appli_##CLASS##_cryptDestroyKey(JNIEnv *env, jobject o, H key) \
	{ call(env, EX, "destroy", "(J)V", (jlong) key); } \
JNIEXPORT void JNICALL Java_jp_go_pelvevo_appli_##CLASS##_cryptReleaseContext(JNIEnv *env, jobject o, H prov) \
	{ call(env, EX, "destroy", "(J)V", (jlong) prov); }

NATIVES(JPKICryptJNI, jlong, CRYPT)
NATIVES(JPKICryptSignJNI, jint, SIGN)

/* JPKIUserCertService: the six basic-data strings, or null when they can't be read */
JNIEXPORT jobjectArray JNICALL Java_jp_go_pelvevo_appli_JPKIUserCertService_getBasicDataJNI(JNIEnv *env, jobject o, jbyteArray der, jint size)
{
	jobjectArray r = (jobjectArray) call(env, NULL, "basicData", "([B)[Ljava/lang/String;", der).l;
	return cleared(env) ? NULL : r;
}

/* The certificate window, the certificate's status and the card check give Card's codes; an unexpected Java failure reaches the caller. */
JNIEXPORT jint JNICALL Java_jp_go_pelvevo_appli_JPKIUserCertService_showCertViewerJNI(JNIEnv *env, jobject o, jbyteArray der, jint size)
{
	return call(env, NULL, "showCert", "([B)I", der).i;
}

JNIEXPORT jintArray JNICALL Java_jp_go_pelvevo_appli_JPKIUserCertService_verifyCertJNI(JNIEnv *env, jobject o, jbyteArray der, jint size)
{
	return (jintArray) call(env, NULL, "verifyCert", "([B)[I", der).l;
}

JNIEXPORT jint JNICALL Java_jp_go_pelvevo_appli_JPKIUserCertService_confirmJNI(JNIEnv *env, jobject o, jbyteArray der, jint size)
{
	return call(env, NULL, "confirm", "([B)I", der).i;
}

/* Fills JPKIUserCertService.id and tokenInfo from the card; -1 when the card data can't be read */
JNIEXPORT jint JNICALL Java_jp_go_pelvevo_appli_JPKIUserCertService_getCardTypeJNI(JNIEnv *env, jobject o)
{
	jclass cls = (*env)->GetObjectClass(env, o);
	jint id = call(env, NULL, "cardId", "()I").i;
	if (cleared(env)) {
		return -1;
	}
	jobject info = call(env, NULL, "tokenInfo", "()Ljava/lang/String;").l;
	if (cleared(env)) {
		return -1;
	}
	(*env)->SetStaticIntField(env, cls, (*env)->GetStaticFieldID(env, cls, "id", "I"), id);
	(*env)->SetStaticObjectField(env, cls, (*env)->GetStaticFieldID(env, cls, "tokenInfo", "Ljava/lang/String;"), info);
	return 0;
}
