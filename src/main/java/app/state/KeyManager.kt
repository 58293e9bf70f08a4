/*
 * Declares key lookups and changes per user id, plus signing a string with a given private key and
 * encoding a public key as a string.
 */
package app.state

import dk.torberel.app.domain.models.local.DeviceActivation
import java.security.PrivateKey
import java.security.PublicKey

/**
 * The device's RSA key pairs, one per user id.
 */
interface KeyManager {
    fun getDeviceActivation(userId: String): DeviceActivation?

    fun isRsaKeyPresent(userId: String): Boolean

    fun deleteRsaKey()

    fun sign(data: String, pk: PrivateKey): String

    fun encodePublicKey(publicKey: PublicKey): String

    /**
     * Takes a user id, unlike deleteRsaKey, which takes none.
     */
    fun deleteRsaKeyForUser(userId: String)

    fun createKeyPair(userId: String)
}
