package di

import dk.torberel.app.presentation.ui.mail.folder.newfolders.NewFolderActivity
import dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.all.AllFoldersFragment
import dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.details.FolderDetailsFragment
import dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.main.FoldersMainFragment

/**
 * Injects the folders screen (NewFolderActivity) and the fragments it hosts, made by the app's
 * graph for one [NewFolderModule].
 */
interface NewFolderComponent
{
    fun inject(activity: NewFolderActivity)

    fun inject(fragment: FoldersMainFragment)

    fun inject(fragment: AllFoldersFragment)

    fun register(fragment: FolderDetailsFragment)
}
