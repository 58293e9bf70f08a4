/*
 * Holds optional login and profile fields for one user; every property has a null or false
 * default, so any subset can be supplied.
 */
package dk.torberel.app.domain.models.login

import java.util.Date

data class MigrationUser(
    val activationCode: String? = null,
    val userName: String? = null,
    val userId: String? = null,
    val isSSO: Boolean = false,
    val leaveWarning: Boolean = false,
    val storeboxProfile: Boolean = false,
    val encryptedUserInfo: String? = null,
    val spotlightLastHidden: Date? = null
)
