package dk.torberel.app.domain.models.channel.ekey

/**
 * The e-key master key as stored on the server; null when none is set.
 */
data class EKeyGetMasterkeyResponse(
    var masterkey: String? = null
)
