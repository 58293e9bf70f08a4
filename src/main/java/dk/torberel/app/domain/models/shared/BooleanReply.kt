package dk.torberel.app.domain.models.shared

/**
 * Reply of an existence check; exists is null when the server leaves it out.
 */
data class BooleanReply(
    var exists: Boolean? = null
)
