package dk.torberel.app.domain.models.login

/**
 * Credentials as the user typed them: socialSecurity holds the identity (a CPR number or, for
 * EMAIL, an e-mail address). userId -1 means no known app user.
 */
data class LoginInfo(
    val type: LoginInfoType,
    val socialSecurity: String,
    val password: String,
    val actvationCode: String? = null,
    val userId: Int = -1
)
