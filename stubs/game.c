/*
 * Stand-in for the game's native library (the C++ game on Cocos2d-x), which is not part of this
 * project. It binds every `native` method of the Java side and hands each callback on to
 * gamestub.GameLog, which prints it and keeps it for the tests to read.
 */
#include <jni.h>
#include <stdio.h>

static void record(JNIEnv *env, const char *call, jstring arg) {
    jclass log = (*env)->FindClass(env, "gamestub/GameLog");
    jmethodID received = (*env)->GetStaticMethodID(env, log, "received",
            "(Ljava/lang/String;Ljava/lang/String;)V");
    (*env)->CallStaticVoidMethod(env, log, received, (*env)->NewStringUTF(env, call), arg);
}

static void recordInt(JNIEnv *env, const char *call, jint value) {
    char text[16];
    snprintf(text, sizeof text, "%d", value);
    record(env, call, (*env)->NewStringUTF(env, text));
}

/* com.dalvatec.multiAds.CallBackFromJava */
JNIEXPORT void JNICALL Java_com_dalvatec_multiAds_CallBackFromJava_callbackClickAd(JNIEnv *env, jclass c) {
    record(env, "callbackClickAd", NULL);
}

JNIEXPORT void JNICALL Java_com_dalvatec_multiAds_CallBackFromJava_loadAdFailed(JNIEnv *env, jclass c, jint adType) {
    recordInt(env, "loadAdFailed", adType);
}

JNIEXPORT void JNICALL Java_com_dalvatec_multiAds_CallBackFromJava_changeUIAfterRemoveInterstitialNative(JNIEnv *env, jclass c) {
    record(env, "changeUIAfterRemoveInterstitialNative", NULL);
}

JNIEXPORT void JNICALL Java_com_dalvatec_multiAds_CallBackFromJava_changeUIAfterClickedAdBanner(JNIEnv *env, jclass c) {
    record(env, "changeUIAfterClickedAdBanner", NULL);
}

/* com.elnevo.Helper.ADs.MultiAds */
JNIEXPORT void JNICALL Java_com_elnevo_Helper_ADs_MultiAds_showFullScreenSuccess(JNIEnv *env, jclass c) {
    record(env, "showFullScreenSuccess", NULL);
}

JNIEXPORT void JNICALL Java_com_elnevo_Helper_ADs_MultiAds_closeFullScene(JNIEnv *env, jclass c) {
    record(env, "closeFullScene", NULL);
}

JNIEXPORT void JNICALL Java_com_elnevo_Helper_ADs_MultiAds_clickAD(JNIEnv *env, jclass c) {
    record(env, "clickAD", NULL);
}

/* com.elnevo.Helper.gamecenter.NativeUtils */
JNIEXPORT void JNICALL Java_com_elnevo_Helper_gamecenter_NativeUtils_setLocalIDAndAddLoadingBar(JNIEnv *env, jclass c) {
    record(env, "setLocalIDAndAddLoadingBar", NULL);
}

JNIEXPORT void JNICALL Java_com_elnevo_Helper_gamecenter_NativeUtils_updateLocalPlayerScorces(JNIEnv *env, jclass c, jstring data) {
    record(env, "updateLocalPlayerScorces", data);
}

/* com.elnevo.Helper.gamecenter.SazzlesScoreGoogle: the game's separators */
JNIEXPORT jstring JNICALL Java_com_elnevo_Helper_gamecenter_SazzlesScoreGoogle_getPlayerInfoSplitString(JNIEnv *env, jclass c) {
    return (*env)->NewStringUTF(env, ";");
}

JNIEXPORT jstring JNICALL Java_com_elnevo_Helper_gamecenter_SazzlesScoreGoogle_getPlayerDataSplitString(JNIEnv *env, jclass c) {
    return (*env)->NewStringUTF(env, ",");
}
