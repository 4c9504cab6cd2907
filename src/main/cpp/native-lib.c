/*
 * native-lib: the six values BaseApplication reads at start. Each one is a setting: the Java
 * system property "syroro.<name>", else the environment variable "SYRORO_<NAME>", else a default
 * that points at the local backend stand-in (see README).
 */
#include <jni.h>
#include <stdlib.h>

static jstring setting(JNIEnv *env, const char *property, const char *variable, const char *fallback) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;)Ljava/lang/String;");
    jobject value = (*env)->CallStaticObjectMethod(env, system, getProperty,
            (*env)->NewStringUTF(env, property));
    if (value != NULL)
        return (jstring) value;
    const char *fromEnvironment = getenv(variable);
    return (*env)->NewStringUTF(env, fromEnvironment != NULL ? fromEnvironment : fallback);
}

#define SETTING(name, variable, fallback) \
    JNIEXPORT jstring JNICALL Java_syroro_dehleez_app_base_BaseApplication_##name(JNIEnv *env, jclass type) { \
        return setting(env, "syroro." #name, variable, fallback); \
    }

SETTING(crypto1, "SYRORO_CRYPTO1", "local-crypto-key")
SETTING(crypto2, "SYRORO_CRYPTO2", "local-crypto-iv")
SETTING(baseurl, "SYRORO_BASEURL", "http://127.0.0.1:8089/")
SETTING(apiurl, "SYRORO_APIURL", "http://127.0.0.1:8089/api/")
SETTING(apikey, "SYRORO_APIKEY", "local-api-key")
SETTING(hashkey, "SYRORO_HASHKEY", "local-hash-key")
