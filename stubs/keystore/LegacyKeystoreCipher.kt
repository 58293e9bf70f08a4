// Stand-in for the keystore-encryption library's pre-API 23 cipher (library not served).
package keystore

import android.content.Context
import android.util.Base64
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * For devices without AES keys in the AndroidKeyStore: the AES key is made in software and kept
 * in the app's private preferences.
 */
class LegacyKeystoreCipher(private val context: Context) : KeystoreCipher() {
    override fun loadKey(): SecretKey {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        prefs.getString(KEY, null)?.let { return SecretKeySpec(Base64.decode(it, Base64.NO_WRAP), "AES") }
        val key = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()
        prefs.edit().putString(KEY, Base64.encodeToString(key.encoded, Base64.NO_WRAP)).commit()
        return key
    }

    companion object {
        private const val PREFS = "keystore_cipher"
        private const val KEY = "aes_key"
    }
}
