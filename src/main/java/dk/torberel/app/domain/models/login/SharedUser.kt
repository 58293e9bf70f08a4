/*
 * Immutable shared-user record; every field has a default, and status may also be null.
 */
package dk.torberel.app.domain.models.login

import java.util.Date

data class SharedUser(
    val id: Int = 0,
    val userId: Int = 0,
    val name: String = "",
    val permission: String = "",
    val expiryDate: Date? = null,
    val status: String? = ""
)
