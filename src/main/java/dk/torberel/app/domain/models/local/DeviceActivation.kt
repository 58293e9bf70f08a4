package dk.torberel.app.domain.models.local

import java.security.PrivateKey
import java.security.PublicKey

/**
 * The key pair of a device activation for one user; privateKey is null when it is not exported.
 */
data class DeviceActivation(
    val publicKey: PublicKey,
    val privateKey: PrivateKey?,
    val deviceId: String,
    val userId: String
)
