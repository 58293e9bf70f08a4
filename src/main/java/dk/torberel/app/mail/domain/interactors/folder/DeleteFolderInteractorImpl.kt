/*
 * Deletes a folder by id in two steps: execute(input) only stores the input, and the suspending
 * execute() later performs the deletion and reports onFolderChanged or onError to the callback set
 * through setCallback.
 */
package dk.torberel.app.mail.domain.interactors.folder

import app.delegates.WeakDelegate
import app.extensions.toViewError
import dk.torberel.app.domain.repositories.FolderRepository

class DeleteFolderInteractorImpl(executor: dk.nodes.arch.domain.executor.Executor, private val foldersRepository: FolderRepository ) :
    dk.nodes.arch.domain.interactor.BaseInteractor(executor), FolderInteractorContract
{
    var output: FolderInteractorContract.FolderInteractorCallback? by WeakDelegate()
    var input: FolderInteractorContract.FolderIdInput? = null
    override suspend fun execute()
    {
        input?.let { input ->
            try
            {
                foldersRepository.deleteFolder(input.folderId)
                output?.onFolderChanged()
            } catch (e: Throwable)
            {
                output?.onError(e.toViewError())
            }
        }
    }

    override fun setCallback(callback: FolderInteractorContract.FolderInteractorCallback)
    {
        output = callback
    }

    // Despite its name, this only stores the input; the suspending execute() must be called
    // afterwards.
    override fun execute(input: FolderInteractorContract.FolderIdInput)
    {
        this.input = input
    }
}
