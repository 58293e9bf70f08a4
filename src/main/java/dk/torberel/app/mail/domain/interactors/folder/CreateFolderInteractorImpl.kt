package dk.torberel.app.mail.domain.interactors.folder

import app.delegates.weak
import app.extensions.toViewError
import dk.torberel.app.domain.repositories.FolderRepository

class CreateFolderInteractorImpl (executor: dk.nodes.arch.domain.executor.a_2, private val foldersRepository: FolderRepository) : dk.nodes.arch.domain.interactor.a_2(
    executor), CreateFolderInteractor
{
    override var output: CreateFolderInteractor.CreateFolderOutput? by weak()
    override var input: CreateFolderInteractor.CreateFolderInput? = null

    override suspend fun execute()
    {
        // A null input makes execute a no-op, and no callback fires.
        input?.let { input ->
            try
            {
                foldersRepository.createFolder(input.folderRequest)
                // onSuccess is reached only after createFolder returns; any throw reports onError
                // instead.
                output?.onSuccess()
            } catch (e: Throwable)
            {
                output?.onError(e.toViewError())
            }
        }
    }
}
