/*
 * Wraps the AccessType that MobileAccess holds as its status.
 */
package dk.torberel.app.domain.models.mobileaccess

data class AccessStatus(
    var type: AccessType
)
