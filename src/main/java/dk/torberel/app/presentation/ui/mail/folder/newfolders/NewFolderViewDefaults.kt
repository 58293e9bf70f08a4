/*
 * Kotlin extension wrappers that give the navigator's openAll and openFolder calls default
 * arguments and pass them straight through.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders

import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.folder.FolderMode

// The navigator's calls with their default arguments (NewFolderView.DefaultArgs as Kotlin calls).

fun NewFolderView.openAllWithDefaults(userId: Int? = null, userName: String? = null, folderMode: FolderMode = FolderMode.NORMAL) =
    openAll(userId, userName, folderMode)

/**
 * The folder is the one required argument; the user defaults to none and the mode to NORMAL.
 */
fun NewFolderView.openFolderWithDefaults(folder: Folder, folderMode: FolderMode = FolderMode.NORMAL, userId: Int? = null, userName: String? = null) =
    openFolder(folder, folderMode, userId, userName)
