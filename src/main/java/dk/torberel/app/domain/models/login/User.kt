package dk.torberel.app.domain.models.login

/**
 * The user's profile as GET user/profile answers it. secondaryEmail is sent back only once the
 * user is verified.
 */
data class User(
    var id: Int = 0,
    var name: String = "",
    var identity: String? = null,
    var primaryEmail: String? = null,
    var secondaryEmail: String? = null,
    var mobilenumber: MobileNumber? = null,
    var address: String? = null,
    var newsletter: Boolean = false,
    var verified: Boolean = false,
    var avatarUri: String? = null
) {
    data class MobileNumber(
        var value: String? = null
    )
}
