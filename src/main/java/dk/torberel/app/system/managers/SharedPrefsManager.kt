/*
 * Wraps a SharedPreferences instance as a PrefManager. Each put opens a new editor, writes one
 * typed value and commits it, and each get returns the stored value or the given default.
 */
package dk.torberel.app.system.managers

import android.content.SharedPreferences
import app.state.PrefManager

class SharedPrefsManager(private val sharedPrefs: SharedPreferences) : PrefManager
{
    override fun putString(key: String, value: String)
    {
        // commit writes to storage on the calling thread before it returns; the Boolean it returns
        // to report success is not passed on to the caller.
        sharedPrefs.edit().putString(key, value).commit()
    }

    override fun getString(key: String, default: String?): String?
    {
        // With a null default, a missing key returns null; a key holding a value of a different
        // type makes SharedPreferences throw ClassCastException.
        return sharedPrefs.getString(key, default)
    }

    override fun putLong(key: String, value: Long)
    {
        sharedPrefs.edit().putLong(key, value).commit()
    }

    override fun getLong(key: String, default: Long): Long
    {
        return sharedPrefs.getLong(key, default)
    }

    override fun putBoolean(key: String, value: Boolean)
    {
        sharedPrefs.edit().putBoolean(key, value).commit()
    }

    override fun getBoolean(key: String, default: Boolean): Boolean
    {
        return sharedPrefs.getBoolean(key, default)
    }

    override fun putInt(key: String, value: Int)
    {
        sharedPrefs.edit().putInt(key, value).commit()
    }

    override fun getInt(key: String, default: Int): Int
    {
        return sharedPrefs.getInt(key, default)
    }
}
