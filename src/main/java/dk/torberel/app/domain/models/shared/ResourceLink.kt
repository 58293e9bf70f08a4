package dk.torberel.app.domain.models.shared

/**
 * A named link from the server's resource list, e.g. type "feedbackPlus".
 */
data class ResourceLink(
    var type: String? = null,
    var link: Link? = null
)
