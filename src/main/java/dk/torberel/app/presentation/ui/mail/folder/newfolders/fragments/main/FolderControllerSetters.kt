package dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.main

import dk.torberel.app.domain.models.folder.Folder

// The folders screen's controllers set in the Java style its fragment calls them with.

fun UserFoldersEpoxyController.setSystemFolders(folders: List<Folder>) { systemFolders = folders }

fun UserFoldersEpoxyController.setUserFolders(folders: List<Folder>) { userFolders = folders }

fun UserFoldersEpoxyController.setLoading(loading: Boolean) { isLoading = loading }

fun UserFoldersEpoxyController.setUserName(name: String) { userName = name }

fun SharedFolderEpoxyController.setData(items: List<FolderStatus>) { data = items }
