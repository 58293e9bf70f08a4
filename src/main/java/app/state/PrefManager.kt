/*
 * Typed key-value preference contract for strings, longs, booleans and ints; each getter takes a
 * default, which may be null only for strings.
 */
package app.state

interface PrefManager {
    fun putString(key: String, value: String)

    fun getString(key: String, default: String?): String?

    fun putLong(key: String, value: Long)

    fun getLong(key: String, default: Long): Long

    fun putBoolean(key: String, value: Boolean)

    fun getBoolean(key: String, default: Boolean): Boolean

    fun putInt(key: String, value: Int)

    fun getInt(key: String, default: Int): Int
}
