/*
 * Builds the folder tree as a flat list of Epoxy rows, each folder followed depth first by its
 * subfolders with the level raised by one per step, and highlights a search term in a TextView.
 * The recursion writes each folder's parent link onto the folder objects as it goes. Selection,
 * the search term and the click handler pass unchanged to every level.
 */
package app.folder

import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyController
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.folder.FolderMode
import dk.torberel.app.domain.models.login.User
import dk.torberel.app.presentation.viewbinding.epoxy.add
import sv.torberel.activities.R

fun EpoxyController.drawFoldersRecursive(
    folders: List<Folder>,
    removeUnreadCountOn: User? = null,
    level: Int,
    parentFolder: Folder? = null,
    searchTerm: String? = null,
    onClick: (f: Folder) -> Unit,
    folderMode: FolderMode,
    selectedFolders: List<Int> = listOf() // (selectedFolder.id)
) {
    folders.forEachIndexed { index, folder ->
        val id = "UserFolder${folder.id}${level * 17}"
        // Writes the parent link onto the shared Folder object; top-level folders get it cleared
        // to null.
        parentFolder?.let {
            folder.parentFolder = parentFolder
        } ?: run {
            folder.parentFolder = null
        }

        // Only the last folder at the top level (no parent) gets the full-length bottom divider.
        // Selection is matched by folder id, and the same callback serves both select and open.
        add(
            id, FolderRowModel(
                folder = folder,
                folderMode = folderMode,
                isSelected = selectedFolders.contains(folder.id),
                onSelectFolder = onClick,
                onOpenFolder = onClick,
                currentUser = removeUnreadCountOn,
                level = level,
                highlight = searchTerm,
                fullLengthBottomDivider = (index == folders.lastIndex && parentFolder == null)
            )
        )

        // Children are added right after their parent row, so a subtree is drawn before the
        // parent's next sibling.
        if (folder.folders.isNotEmpty()) {
            drawFoldersRecursive(
                folders = folder.folders,
                removeUnreadCountOn = removeUnreadCountOn,
                level = level + 1,
                parentFolder = folder,
                searchTerm = searchTerm,
                onClick = onClick,
                folderMode = folderMode,
                selectedFolders = selectedFolders
            )
        }
    }
}

/**
 * Adds a background span to the first case-insensitive match only; a null or blank term, or no
 * match, leaves the text untouched. For text "Inbox" and term "box", start is 2 and the span
 * covers 2 to 5. The colour defaults to lightBlueGrey.
 */
fun TextView.highlight(highligtText: String?, spanColor: Int? = null) {
    if (!(highligtText ?: "").isNullOrBlank()) {
        val spannableStringText = SpannableString(text)
        val start = spannableStringText.indexOf(highligtText!!, ignoreCase = true)

        if (start != -1) {
            spannableStringText.setSpan(
                BackgroundColorSpan(
                    spanColor ?: ContextCompat.getColor(
                        context,
                        R.color.lightBlueGrey
                    )
                ),
                start,
                start + highligtText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            text = spannableStringText
        }
    }
}
