/* Stand-in for asAES_v1, which can't be had here: ae0(data, key) is data's UTF-8 bytes under
 * AES-128/ECB/PKCS5Padding, keyed by key's UTF-8 bytes zero-padded or cut to 16, in javax.crypto. */
#include <jni.h>
#define E (*env)->
#define CLASS(name) E FindClass(env, name)

JNIEXPORT jbyteArray JNICALL Java_com_baidu_appsearch_security_NativeBds_ae0(
        JNIEnv *env, jclass cls, jstring data, jstring key) {
    jclass arrays = CLASS("java/util/Arrays"), spec = CLASS("javax/crypto/spec/SecretKeySpec");
    jclass cipher = CLASS("javax/crypto/Cipher");
    jmethodID getBytes = E GetMethodID(env, CLASS("java/lang/String"), "getBytes",
            "(Ljava/lang/String;)[B");
    jstring utf8 = E NewStringUTF(env, "UTF-8");
    jobject key16 = E CallStaticObjectMethod(env, arrays, E GetStaticMethodID(env, arrays,
            "copyOf", "([BI)[B"), E CallObjectMethod(env, key, getBytes, utf8), 16);
    jobject aes = E CallStaticObjectMethod(env, cipher, E GetStaticMethodID(env, cipher,
            "getInstance", "(Ljava/lang/String;)Ljavax/crypto/Cipher;"),
            E NewStringUTF(env, "AES/ECB/PKCS5Padding"));
    E CallVoidMethod(env, aes, E GetMethodID(env, cipher, "init", "(ILjava/security/Key;)V"), 1,
            E NewObject(env, spec, E GetMethodID(env, spec, "<init>", "([BLjava/lang/String;)V"),
                    key16, E NewStringUTF(env, "AES")));
    return E CallObjectMethod(env, aes, E GetMethodID(env, cipher, "doFinal", "([B)[B"),
            E CallObjectMethod(env, data, getBytes, utf8));
}
