/*
 * Loads the folder list from the repository and splits it into a system list and a user list. Both
 * lists come out of one cold flow, the system list first. A repository failure instead yields a
 * single error result. In select mode the system list holds only inbox folders.
 */
package dk.torberel.app.mail.domain.interactors.folder

import app.extensions.toViewError
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.folder.FolderMode
import dk.torberel.app.domain.models.folder.FolderType
import dk.torberel.app.domain.models.folder.isSystemFolder
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.repositories.FolderRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetFoldersInteractor(private val foldersRepository: FolderRepository)
{
    /**
     * Collectors tell the two lists apart by subclass, since both carry a List<Folder>.
     */
    sealed class FoldersResult
    {
        class FolderListResult(val folders: List<Folder>) : FoldersResult()
        class SystemFolderListResult(val folders: List<Folder>) : FoldersResult()
        class ErrorResult(val error: ViewError) : FoldersResult()
    }

    fun getFolders(cached: Boolean = true, pickerMode: FolderMode = FolderMode.NORMAL, sharedUserId: Int? = null): Flow<FoldersResult> = flow {
        val folders: List<Folder>
        try {
            folders = foldersRepository.getFolders(cached, sharedUserId)
        } catch (throwable: Throwable) {
            // Any throwable from the repository becomes a ViewError, and return@flow stops before
            // any list is emitted, so the collector sees exactly one result.
            emit(FoldersResult.ErrorResult(throwable.toViewError()))
            return@flow
        }

        if (pickerMode == FolderMode.SELECT) {
            // In select mode only the inbox is offered as a system folder
            val userFolders = ArrayList<Folder>()
            val inboxFolders = ArrayList<Folder>()
            for (folder in folders) {
                if (folder.type == FolderType.FOLDER) {
                    userFolders.add(folder)
                }
                if (folder.type == FolderType.INBOX) {
                    // Inserting at index 0 puts inbox folders in reverse repository order, so
                    // inboxes A then B come out as [B, A].
                    inboxFolders.add(0, folder)
                }
            }
            emit(FoldersResult.SystemFolderListResult(inboxFolders))
            emit(FoldersResult.FolderListResult(userFolders))
            return@flow
        }

        val systemFolders = ArrayList<Folder>()
        val userFolders = ArrayList<Folder>()
        for (folder in folders) {
            val type = folder.type
            // A folder with a null type lands in neither list.
            if (type != null && type.isSystemFolder()) {
                systemFolders.add(folder)
            }
            if (folder.type == FolderType.FOLDER) {
                userFolders.add(folder)
            }
        }
        emit(FoldersResult.SystemFolderListResult(systemFolders))
        emit(FoldersResult.FolderListResult(userFolders))
    }
}
