// Stand-in for the keystore-encryption library's cipher delegate (library not served).
package cipher

import android.util.Base64
import crypto.CryptoException
import keystore.KeystoreCipher

class CipherDelegateImpl(private val cipher: KeystoreCipher) : CipherDelegate {
    override fun isInitialized(): Boolean = cipher.isInitialized()

    @Throws(CryptoException::class)
    override fun initialize() = cipher.initialize()

    @Throws(CryptoException::class)
    override fun decrypt(encrypted: String): ByteArray = cipher.decrypt(Base64.decode(encrypted, Base64.NO_WRAP))

    @Throws(CryptoException::class)
    override fun encrypt(clear: ByteArray): String = Base64.encodeToString(cipher.encrypt(clear), Base64.NO_WRAP)
}
