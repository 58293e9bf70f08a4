/*
 * Lists the four folder modes; the enum carries no behaviour itself.
 */
package dk.torberel.app.domain.models.folder

enum class FolderMode {
    NORMAL,
    SELECT,
    EDIT,
    MULTI
}
