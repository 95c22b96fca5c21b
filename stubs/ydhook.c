/* Stand-in for YdActivity's native game-engine hook, which can't be had: it keeps the
   callback target of onJniCall and, with no engine running here, hooks nothing. */
#include <jni.h>

static jobject callback;

JNIEXPORT void JNICALL Java_com_oo_YdActivity_registerCallBack(JNIEnv *env, jobject self, jobject obj) {
    callback = (*env)->NewGlobalRef(env, obj);
}

JNIEXPORT jstring JNICALL Java_com_oo_YdActivity_registerUnityHook(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, "no engine hooked");
}
