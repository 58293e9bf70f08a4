package dk.torberel.app.domain.models.login

/**
 * State of a profile verification; shouldMergeProfiles is the user's answer to merging.
 */
data class VerificationState(
    var shouldMergeProfiles: Boolean = false
)
