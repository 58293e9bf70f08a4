package dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.details

// The details controller's search set in the Java style its fragment calls it with.

fun FolderDetailsEpoxyController.setSearchQuery(query: String?) { searchQuery = query }
