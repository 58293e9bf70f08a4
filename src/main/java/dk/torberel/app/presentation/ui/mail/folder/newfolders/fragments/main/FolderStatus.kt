/*
 * Models the per-user state of a shared-folder load as one of three outcomes, each carrying the
 * shared user it belongs to.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.main

import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.SharedUser

sealed class FolderStatus(open val user: SharedUser) {
    /**
     * Success holds the user's folders; hasMoreFolders defaults to false when not given.
     */
    data class Success(override val user: SharedUser, val folders: List<Folder>, val hasMoreFolders: Boolean = false) : FolderStatus(user)
    class Loading(user: SharedUser) : FolderStatus(user)

    class Error(
        user: SharedUser,
        val viewError: ViewError
    ) : FolderStatus(user)
}
