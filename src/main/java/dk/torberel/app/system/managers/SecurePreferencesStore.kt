/*
 * Saves and reads string values through one EncryptedPreferences instance named
 * TorberelEncryptedPreferences. Both methods pass the call straight through and declare
 * CryptoException.
 */
package dk.torberel.app.system.managers

import android.content.Context
import app.state.SecurePreferences
import crypto.CryptoException
import app.storage.EncryptedPreferences
/**
 * A thing to store key-value pairs using EncryptedPreferences
 *
 */
class SecurePreferencesStore(context: Context) : SecurePreferences
{

    private val preferences: EncryptedPreferences = EncryptedPreferences(context, "TorberelEncryptedPreferences", 0)

    @Throws(CryptoException::class)
    override fun putSecureString(key: String, value: String)
    {
        preferences.putString(key, value)
    }

    @Throws(CryptoException::class)
    override fun getSecureString(key: String, defValue: String?): String?
    {
        return preferences.getString(key, defValue)
    }
}
