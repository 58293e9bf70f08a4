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
    // Transient: the drawn tree's parent links would make a loop of what the folder cache
    // writes to JSON (the picker hands parents on in their own list).
    @Transient var parentFolder: Folder? = null
) : Serializable
{
    /** A folder known only by its name (callers name the argument folder). */
    constructor(folder: String) : this(name = folder)

    // parentFolder points back up the tree (a drawn subfolder's parent holds it in folders), so it
    // takes no part in equality or the text form; comparing it would recurse without end.
    override fun equals(other: Any?): Boolean =
        other is Folder && id == other.id && name == other.name && type == other.type && unreadCount == other.unreadCount && folders == other.folders

    override fun hashCode(): Int = java.util.Objects.hash(id, name, type, unreadCount, folders)

    override fun toString(): String = "Folder(id=$id, name=$name, type=$type, unreadCount=$unreadCount, folders=$folders, parentFolder=${parentFolder?.id})"
}
