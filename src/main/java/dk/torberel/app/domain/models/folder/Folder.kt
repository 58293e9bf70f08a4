package dk.torberel.app.domain.models.folder

import java.io.Serializable

/**
 * id 0 is a virtual folder (a list such as LATEST). Serializable, since screens pass folders in
 * their arguments.
 */
data class Folder(
    var id: Int = 0,
    var name: String = "",
    val type: FolderType? = null,
    val unreadCount: Int = 0,
    val folders: List<Folder> = emptyList(),
    var parentFolder: Folder? = null
) : Serializable
