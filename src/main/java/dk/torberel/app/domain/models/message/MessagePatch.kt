package dk.torberel.app.domain.models.message

/**
 * A partial update of a message; Gson leaves the null fields out of the request body.
 */
data class MessagePatch(
    val unread: Boolean? = null,
    val read: Boolean? = null,
    val folderId: Int? = null,
    val note: String? = null,
    val deleted: Boolean? = null
) {
    /**
     * Uploads have no read state, so a patch that only changes read or unread does nothing to
     * them.
     */
    fun isApplicableForUppload(): Boolean = folderId != null || note != null || deleted != null
}
