// Stand-in for the keystore-encryption library's keystore ciphers (library not served): AES-GCM with a device key.
package keystore

import crypto.CryptoException
import java.security.GeneralSecurityException
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * Encrypts bytes with an AES key that the subclass supplies; the output is the 12-byte IV
 * followed by the ciphertext.
 */
abstract class KeystoreCipher {
    private var key: SecretKey? = null

    protected abstract fun loadKey(): SecretKey

    fun isInitialized(): Boolean = key != null

    @Throws(CryptoException::class)
    fun initialize() {
        key = guard { loadKey() }
    }

    @Throws(CryptoException::class)
    fun encrypt(clear: ByteArray): ByteArray = guard {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, requireKey())
        cipher.iv + cipher.doFinal(clear)
    }

    @Throws(CryptoException::class)
    fun decrypt(encrypted: ByteArray): ByteArray = guard {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, requireKey(), GCMParameterSpec(TAG_BITS, encrypted, 0, IV_BYTES))
        cipher.doFinal(encrypted, IV_BYTES, encrypted.size - IV_BYTES)
    }

    private fun requireKey(): SecretKey = key ?: throw CryptoException(CryptoException.ErrorType.Uninitiated)

    private fun <T> guard(block: () -> T): T = try {
        block()
    } catch (e: GeneralSecurityException) {
        throw CryptoException(CryptoException.ErrorType.Uninitiated).apply { initCause(e) }
    }

    companion object {
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        const val IV_BYTES = 12
        const val TAG_BITS = 128
    }
}
