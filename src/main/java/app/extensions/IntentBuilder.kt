package app.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * Builds an Intent step by step: target(), then any extra() calls, then start(). A context that
 * is not an Activity starts the target in a new task.
 */
class IntentBuilder(private val context: Context) {

    private val intent = Intent()

    fun target(target: Class<*>): IntentBuilder {
        intent.setClass(context, target)
        return this
    }

    /**
     * Puts the value under the Intent extra type that fits it. A null value is put as a null
     * String, so the key is present but reads back null.
     */
    fun extra(key: String, value: Any?): IntentBuilder {
        when (value) {
            null -> intent.putExtra(key, null as String?)
            is Boolean -> intent.putExtra(key, value)
            is Int -> intent.putExtra(key, value)
            is Long -> intent.putExtra(key, value)
            is Double -> intent.putExtra(key, value)
            is String -> intent.putExtra(key, value)
            is Bundle -> intent.putExtra(key, value)
            is Parcelable -> intent.putExtra(key, value)
            is Serializable -> intent.putExtra(key, value)
            else -> throw IllegalArgumentException("Unsupported extra type for $key: ${value.javaClass.name}")
        }
        return this
    }

    /** target() and extra() under the names some callers use. */
    fun to(target: Class<*>) = target(target)

    fun putExtra(key: String, value: Any?) = extra(key, value)

    fun start() {
        if (context !is Activity)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
