package dk.torberel.app.domain.models.login

/**
 * An OAuth token; requests carry "token_type access_token" as their Authorization header.
 */
data class AccessToken(
    var access_token: String = "",
    var token_type: String = ""
)
