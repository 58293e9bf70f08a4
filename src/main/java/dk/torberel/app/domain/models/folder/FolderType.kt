package dk.torberel.app.domain.models.folder

/**
 * Gson maps the JSON type by constant name. LATEST, UNREAD and UPLOADS are virtual lists, FOLDER
 * is a folder made by the user.
 */
enum class FolderType {
    INBOX,
    DRAFTS,
    SENT,
    DELETED,
    ARCHIVE,
    HIGHLIGHTS,
    LATEST,
    UNREAD,
    UPLOADS,
    FOLDER
}

/**
 * The folders the server keeps for every user; virtual lists and user folders are not system
 * folders.
 */
fun FolderType.isSystemFolder(): Boolean = when (this) {
    FolderType.INBOX,
    FolderType.DRAFTS,
    FolderType.SENT,
    FolderType.DELETED,
    FolderType.ARCHIVE,
    FolderType.HIGHLIGHTS -> true
    else -> false
}

@JvmName("isSystemFolderType")
fun isSystemFolder(type: FolderType): Boolean = type.isSystemFolder()
