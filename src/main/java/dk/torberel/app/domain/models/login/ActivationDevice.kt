package dk.torberel.app.domain.models.login

/**
 * This device as registered for mobile access, with the public key of its key pair.
 */
data class ActivationDevice(
    val deviceId: String,
    val deviceName: String,
    val platform: String,
    val key: String
)
