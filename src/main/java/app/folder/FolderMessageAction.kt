package app.folder

/**
 * What a message row reports through its action callback: opened, read state toggled, move or
 * delete chosen.
 */
enum class FolderMessageAction {
    OPEN, READ, MOVE, DELETE
}
