package di

import dk.torberel.app.presentation.ui.mail.folder.newfolders.NewFolderActivity

/**
 * The folders screen's part of the graph: its screens navigate through this activity.
 */
class NewFolderModule(val activity: NewFolderActivity)
