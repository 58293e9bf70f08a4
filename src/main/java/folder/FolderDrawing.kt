package folder

import app.folder.drawFoldersRecursive as drawFolderTree
import com.airbnb.epoxy.EpoxyController
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.folder.FolderMode

/**
 * The folder tree rows (app.folder's drawFoldersRecursive) under the argument names the
 * all-folders list uses: queryString is the highlighted search, selectedFolderIds the ticked ones.
 */
fun EpoxyController.drawFoldersRecursive(folders: List<Folder>, level: Int, queryString: String?, onClick: (Folder) -> Unit, folderMode: FolderMode, selectedFolderIds: List<Int>) =
    drawFolderTree(folders = folders, level = level, searchTerm = queryString, onClick = onClick, folderMode = folderMode, selectedFolders = selectedFolderIds)
