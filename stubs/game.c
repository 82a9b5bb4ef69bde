/* Stand-in for the game's native engine, not the real one: it receives the finished purchase that
 * RsidenFighterAirRaid.onPayFinishJava hands on, and prints it through System.out. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_com_gardavan_ldzjjmkx_RsidenFighterAirRaid_onPayFinish(JNIEnv *env, jclass cls,
		jint result, jint item, jstring msg)
{
	const char *text = (*env)->GetStringUTFChars(env, msg, NULL);
	char line[256];
	snprintf(line, sizeof line, "game: pay finished, result %d, item %d, message \"%s\"", (int) result, (int) item, text);
	(*env)->ReleaseStringUTFChars(env, msg, text);

	jclass system = (*env)->FindClass(env, "java/lang/System");
	jobject out = (*env)->GetStaticObjectField(env, system,
			(*env)->GetStaticFieldID(env, system, "out", "Ljava/io/PrintStream;"));
	jmethodID println = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, out), "println", "(Ljava/lang/String;)V");
	(*env)->CallVoidMethod(env, out, println, (*env)->NewStringUTF(env, line));
}
