// Stand-in for the keystore-encryption library's CryptoException (library not served).
package crypto

/**
 * Thrown by the string ciphers when a key or cipher cannot be used; errorType tells why.
 */
class CryptoException(val errorType: ErrorType) : Exception(errorType.name)
{
    enum class ErrorType
    {
        Uninitiated
    }
}
