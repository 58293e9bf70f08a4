package dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.all

import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.presentation.base.BaseFragment

// The all-folders controller set in the Java style its fragment calls it with.

fun AllFoldersEpoxyController.setData(folders: List<Folder>) { data = folders }

fun AllFoldersEpoxyController.setSystemFolders(folders: List<Folder>) { systemFolders = folders }

fun AllFoldersEpoxyController.setSearchQuery(query: String?) { searchQuery = query }

val BaseFragment.baseActivityChecked
    get() = getBaseActivityChecked()
