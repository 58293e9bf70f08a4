/*
 * Creates a folder through FolderRepository when execute runs and reports onSuccess or onError to
 * output; a null input means no repository call and no callback.
 */
package dk.torberel.app.mail.domain.interactors.folder

import app.delegates.WeakDelegate
import app.extensions.toViewError
import dk.torberel.app.domain.repositories.FolderRepository

class CreateFolderInteractorImpl (executor: dk.nodes.arch.domain.executor.Executor, private val foldersRepository: FolderRepository) : dk.nodes.arch.domain.interactor.BaseInteractor(
    executor), CreateFolderInteractor
{
    override var output: CreateFolderInteractor.CreateFolderOutput? by WeakDelegate()
    override var input: CreateFolderInteractor.CreateFolderInput? = null

    override suspend fun execute()
    {
        input?.let { input ->
            try
            {
                foldersRepository.createFolder(input.folderRequest)
                // onSuccess runs inside the try, so an exception thrown by the listener itself is
                // also reported through onError.
                output?.onSuccess()
            } catch (e: Throwable)
            {
                output?.onError(e.toViewError())
            }
        }
    }
}
