package dk.torberel.app.domain.models.mobileaccess

/**
 * The state of the user's mobile access password, as GET mobileaccess answers it.
 */
data class MobileAccess(
    var status: AccessStatus
)
