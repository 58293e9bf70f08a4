/*
 * Maps each folder type to its drawable icon. INBOX, DRAFTS, ARCHIVE, SENT, DELETED and HIGHLIGHTS
 * have their own icons, and every other type keeps the generic folder icon set before the when.
 */
package app.extensions

import dk.torberel.app.domain.models.folder.FolderType
import sv.torberel.activities.R

fun FolderType.getIconResId(): Int {
    var ret = R.drawable.ic_folder
    when (this){
        FolderType.INBOX->ret = R.drawable.ic_inbox
        FolderType.DRAFTS->ret = R.drawable.ic_draft
        FolderType.ARCHIVE->ret = R.drawable.ic_archive
        FolderType.SENT->ret = R.drawable.ic_sent
        FolderType.DELETED->ret = R.drawable.ic_deleted
        FolderType.HIGHLIGHTS->ret = R.drawable.ic_highlights
        else -> {}
    }

    return ret
}
