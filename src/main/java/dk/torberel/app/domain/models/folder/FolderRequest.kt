package dk.torberel.app.domain.models.folder

/**
 * Body of a folder create or edit request; a null parentFolderId puts the folder at the top.
 */
data class FolderRequest(
    val id: Int?,
    val parentFolderId: Int?,
    val name: String?
)
