// Stand-in for the keystore-encryption library's cipher delegate (library not served).
package cipher

import crypto.CryptoException

/** Encrypts bytes to Base64 text and back. */
interface CipherDelegate {
    fun isInitialized(): Boolean

    @Throws(CryptoException::class)
    fun initialize()

    @Throws(CryptoException::class)
    fun decrypt(encrypted: String): ByteArray

    @Throws(CryptoException::class)
    fun encrypt(clear: ByteArray): String
}
