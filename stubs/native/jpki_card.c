/*
 * Stand-in for the JPKI native libraries (JPKI_JNI64, JPKISign_JNI, JPKIServiceAPI) on machines
 * without them: the natives the windows call are forwarded to the Java class stubs.Card, which does
 * the work with java.security. A Java failure becomes the caller's exception (JPKI_ERR_WINDOWS).
 * One file, built under the three names by stubs/native/build.sh.
 */
#include <jni.h>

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

/* Turns a pending Java exception into the caller's JPKI exception; returns 1 if there was one. */
static int failed(JNIEnv *env, const char *exception)
{
	jthrowable t = (*env)->ExceptionOccurred(env);
	if (t == NULL) {
		return 0;
	}
	(*env)->ExceptionClear(env);
	jmethodID str = (*env)->GetMethodID(env, (*env)->FindClass(env, "java/lang/Throwable"), "getMessage", "()Ljava/lang/String;");
	jstring msg = (jstring) (*env)->CallObjectMethod(env, t, str);
	jclass cls = (*env)->FindClass(env, exception);
	jmethodID init = (*env)->GetMethodID(env, cls, "<init>", "(IILjava/lang/String;)V");
	(*env)->Throw(env, (jthrowable) (*env)->NewObject(env, cls, init, JPKI_ERR_WINDOWS, NTE_BAD_KEY, msg));
	return 1;
}

static jlong call_long(JNIEnv *env, const char *ex, const char *name, const char *sig, jlong a, jint b)
{
	jmethodID m = NULL;
	jclass cls = card(env, name, sig, &m);
	jlong r = 0;
	if (cls != NULL && m != NULL) {
		r = sig[1] == 'I' ? (*env)->CallStaticLongMethod(env, cls, m, (jint) a)
			: sig[2] == 'I' ? (*env)->CallStaticLongMethod(env, cls, m, a, b)
			: (*env)->CallStaticLongMethod(env, cls, m, a);
	}
	return failed(env, ex) ? 0 : r;
}

static jbyteArray call_bytes(JNIEnv *env, const char *ex, const char *name, jlong h)
{
	jmethodID m = NULL;
	jclass cls = card(env, name, "(J)[B", &m);
	jbyteArray r = cls != NULL && m != NULL ? (jbyteArray) (*env)->CallStaticObjectMethod(env, cls, m, h) : NULL;
	return failed(env, ex) ? NULL : r;
}

static void call_void(JNIEnv *env, const char *ex, const char *name, jlong h, jbyteArray data)
{
	jmethodID m = NULL;
	jclass cls = card(env, name, data != NULL ? "(J[B)V" : "(J)V", &m);
	if (cls != NULL && m != NULL) {
		(*env)->CallStaticVoidMethod(env, cls, m, h, data);
	}
	failed(env, ex);
}

/* JPKICryptJNI (long handles) and JPKICryptSignJNI (int handles) */
#define NATIVES(CLASS, H, EX) \
JNIEXPORT H JNICALL Java_jp_go_pelvevo_appli_##CLASS##_cryptAcquireContext(JNIEnv *env, jobject o, jint flags) \
	{ return (H) call_long(env, EX, "acquire", "(I)J", flags, 0); } \
JNIEXPORT H JNICALL Java_jp_go_pelvevo_appli_##CLASS##_cryptGetUserKey(JNIEnv *env, jobject o, H prov) \
	{ return (H) call_long(env, EX, "userKey", "(J)J", prov, 0); } \
JNIEXPORT jbyteArray JNICALL Java_jp_go_pelvevo_appli_##CLASS##_cryptGetCertificateValue(JNIEnv *env, jobject o, H key) \
	{ return call_bytes(env, EX, "certificate", key); } \
JNIEXPORT H JNICALL Java_jp_go_pelvevo_appli_##CLASS##_cryptCreateHash(JNIEnv *env, jobject o, H prov, jint alg) \
	{ return (H) call_long(env, EX, "createHash", "(JI)J", prov, alg); } \
JNIEXPORT void JNICALL Java_jp_go_pelvevo_appli_##CLASS##_cryptHashData(JNIEnv *env, jobject o, H hash, jbyteArray data) \
	{ call_void(env, EX, "hashData", hash, data); } \
JNIEXPORT jbyteArray JNICALL Java_jp_go_pelvevo_appli_##CLASS##_cryptSignHash(JNIEnv *env, jobject o, H hash) \
	{ return call_bytes(env, EX, "signHash", hash); } \
JNIEXPORT void JNICALL Java_jp_go_pelvevo_appli_##CLASS##_cryptDestroyHash(JNIEnv *env, jobject o, H hash) \
	{ call_void(env, EX, "destroy", hash, NULL); } \
JNIEXPORT void JNICALL Java_jp_go_pelvevo_appli_##CLASS##_cryptDestroyKey(JNIEnv *env, jobject o, H key) \
	{ call_void(env, EX, "destroy", key, NULL); } \
JNIEXPORT void JNICALL Java_jp_go_pelvevo_appli_##CLASS##_cryptReleaseContext(JNIEnv *env, jobject o, H prov) \
	{ call_void(env, EX, "destroy", prov, NULL); }

NATIVES(JPKICryptJNI, jlong, CRYPT)
NATIVES(JPKICryptSignJNI, jint, SIGN)

/* JPKIUserCertService: the six basic-data strings, or null when they can't be read */
JNIEXPORT jobjectArray JNICALL Java_jp_go_pelvevo_appli_JPKIUserCertService_getBasicDataJNI(JNIEnv *env, jobject o, jbyteArray der, jint size)
{
	jmethodID m = NULL;
	jclass cls = card(env, "basicData", "([B)[Ljava/lang/String;", &m);
	jobjectArray r = cls != NULL && m != NULL ? (jobjectArray) (*env)->CallStaticObjectMethod(env, cls, m, der) : NULL;
	if ((*env)->ExceptionCheck(env)) {
		(*env)->ExceptionDescribe(env);
		(*env)->ExceptionClear(env);
		return NULL;
	}
	return r;
}
