package dk.torberel.app.domain.models.login

/**
 * What the current login holds: the typed name and password, the token once signed in, and the
 * users involved. selectedUser, when set, wins over lastUser.
 */
data class LoginState(
    var userName: String? = null,
    var userPassWord: String? = null,
    var token: AccessToken? = null,
    var activationCode: String? = null,
    var lastUser: User? = null,
    var selectedUser: User? = null,
    var userLoginProviderId: String? = null
)
