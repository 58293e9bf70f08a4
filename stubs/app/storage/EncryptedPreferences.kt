// Stand-in for the keystore-encryption library's EncryptedPreferences (library not served).
package app.storage

import android.content.Context
import cipher.CipherDelegateImpl
import crypto.CryptoException
import keystore.MarshmallowKeystoreCipher

/**
 * SharedPreferences whose values are stored encrypted with the device key.
 */
class EncryptedPreferences(context: Context, name: String, mode: Int) {
    private val preferences = context.getSharedPreferences(name, mode)
    private val cipher = CipherDelegateImpl(MarshmallowKeystoreCipher(true))

    @Throws(CryptoException::class)
    fun putString(key: String, value: String) {
        preferences.edit().putString(key, ready().encrypt(value.toByteArray(Charsets.UTF_8))).commit()
    }

    @Throws(CryptoException::class)
    fun getString(key: String, defValue: String?): String? {
        val stored = preferences.getString(key, null) ?: return defValue
        return String(ready().decrypt(stored), Charsets.UTF_8)
    }

    private fun ready(): CipherDelegateImpl {
        if (!cipher.isInitialized()) cipher.initialize()
        return cipher
    }
}
