/*
 * Writes SDK messages to logcat under one tag, mapping five levels onto Android's log calls. The
 * two-argument form passes no throwable.
 */
package net.galnetor;

/**
 * The SDK's logcat output, under the tag "Galnetor".
 */
class GalnetorLog {
    private static final String TAG = "Galnetor";

    enum LOG_LEVEL {
        FATAL, ERROR, WARN, INFO, DEBUG
    }

    static void Log(LOG_LEVEL level, String message) {
        Log(level, message, null);
    }

    static void Log(LOG_LEVEL level, String message, Throwable throwable) {
        // FATAL shares ERROR's call and DEBUG falls to the default branch, so logcat shows four
        // priorities for five levels.
        switch (level) {
            case FATAL:
            case ERROR:
                android.util.Log.e(TAG, message, throwable);
                break;
            case WARN:
                android.util.Log.w(TAG, message, throwable);
                break;
            case INFO:
                android.util.Log.i(TAG, message, throwable);
                break;
            default:
                android.util.Log.d(TAG, message, throwable);
        }
    }
}
