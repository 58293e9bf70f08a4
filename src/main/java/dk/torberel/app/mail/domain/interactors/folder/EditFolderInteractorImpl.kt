/*
 * Updates a folder by building a FolderRequest from the stored input for
 * FolderRepository.updateFolder, then reports onSuccess or onError to output.
 */
package dk.torberel.app.mail.domain.interactors.folder

import app.delegates.WeakDelegate
import app.extensions.toViewError
import dk.torberel.app.domain.models.folder.FolderRequest
import dk.torberel.app.domain.repositories.FolderRepository

class EditFolderInteractorImpl(
    executor: dk.nodes.arch.domain.executor.Executor,
    private val foldersRepository: FolderRepository) :
    dk.nodes.arch.domain.interactor.BaseInteractor(
    executor), EditFolderInteractor
{
    override var output: EditFolderInteractor.EditFolderOutput? by WeakDelegate()
    override var input: EditFolderInteractor.EditFolderInput? = null

    override suspend fun execute()
    {
        input?.let{ input ->
            try
            {
                // Nothing is updated when no folder id was given
                input.folderId?.let { folderId ->
                    val request = FolderRequest(null, input.parentFolderId, input.folderName)
                    // The request's first argument is null; the name and parent id pass through
                    // even when they are null.
                    foldersRepository.updateFolder(folderId, request)
                    // A null input or folderId fires neither callback, which leaves output without
                    // a reply.
                    output?.onSuccess()
                }
            }
            catch (e : Throwable)
            {
                output?.onError(e.toViewError())
            }
        }
    }
}
