package dk.torberel.app.domain.models.login

/**
 * Settings kept on the device for one user (id). lastLoginProviderId is e.g. "cpr", "email" or a
 * sign-in provider's id.
 */
data class UserSettings(
    val id: Int = 0,
    var lastLoginProviderId: String? = null,
    var stayLoggedIn: Boolean = false,
    var hasFingerprint: Boolean = false,
    var hasBeenShownActivatePush: Boolean = false,
    var cpr: String? = null
)
