/*
 * The states the user's mobile access password can be in.
 */
package dk.torberel.app.domain.models.mobileaccess

enum class AccessType {
    NotActivated,
    Activated,
    TimePenalty,
    Blocked
}
