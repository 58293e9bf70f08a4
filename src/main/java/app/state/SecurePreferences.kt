/*
 * Stores and reads string values by key; defValue may be null.
 */
package app.state

interface SecurePreferences {
    fun putSecureString(key: String, value: String)

    fun getSecureString(key: String, defValue: String?): String?
}
