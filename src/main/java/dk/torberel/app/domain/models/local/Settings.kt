package dk.torberel.app.domain.models.local

/**
 * App-wide local settings; deviceId identifies this installation.
 */
data class Settings(
    var deviceId: String = ""
)
