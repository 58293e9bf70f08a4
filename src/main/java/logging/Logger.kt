package logging

import android.util.Log

/**
 * The app's logger; every message goes to android.util.Log under one tag.
 */
object Logger {
    private const val TAG = "Torberel"

    fun log(message: String) {
        Log.i(TAG, message)
    }

    fun log(throwable: Throwable) {
        Log.e(TAG, throwable.message ?: throwable.toString(), throwable)
    }

    fun logFormat(format: String, vararg args: Any?) {
        Log.i(TAG, String.format(format, *args))
    }

    fun logException(throwable: Throwable) {
        Log.e(TAG, throwable.message ?: throwable.toString(), throwable)
    }

    fun debug(message: String) {
        Log.d(TAG, message)
    }

    fun d(message: String) {
        Log.d(TAG, message)
    }

    fun info(message: String) {
        Log.i(TAG, message)
    }

    fun w(message: String) {
        Log.w(TAG, message)
    }

    fun e(message: String) {
        Log.e(TAG, message)
    }

    fun e(throwable: Throwable) {
        Log.e(TAG, throwable.message ?: throwable.toString(), throwable)
    }

    fun error(message: String) {
        Log.e(TAG, message)
    }

    fun error(throwable: Throwable) {
        Log.e(TAG, throwable.message ?: throwable.toString(), throwable)
    }
}
