// Stands in for the V8 bootstrap library that Titanium generates for the module; not part of the
// module. It registers the module with the stand-in Kroll runtime.
#include <jni.h>

JNIEXPORT void JNICALL Java_mcdonalds_module_android_encryption_EncryptionBootstrap_nativeBootstrap(
		JNIEnv *env, jobject bootstrap) {
	jclass bindings = (*env)->FindClass(env,
			"mcdonalds/module/android/encryption/encryptionGeneratedBindings");
	(*env)->CallStaticVoidMethod(env, bindings,
			(*env)->GetStaticMethodID(env, bindings, "init", "()V"));
}
