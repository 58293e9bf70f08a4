/*
 * Opens the given folder, or, when none is given, looks up a system folder of a fallback type and
 * opens that. The outcome is reported as a flow of Result.
 */
package dk.torberel.app.mail.domain.interactors.folder

import app.extensions.toViewError
import app.state.ApplicationManager
import dk.torberel.app.domain.interactors.Result
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.folder.FolderType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import logging.Logger

class OpenFolderInteractorImpl constructor(
        private val uiManager: ApplicationManager,
        getFoldersInteractor: GetFoldersInteractor
) : FolderFlowInteractor {

    private val foldersInteractor = getFoldersInteractor

    override operator fun invoke(folder: Folder?, backupType: FolderType): Flow<Result<Unit>> = flow<Result<Unit>> {
        // If no folder resolves, nothing is emitted and the flow completes empty.
        resolveFolderToOpen(folder, backupType)?.let {
            uiManager.openFolder(it)
            emit(Result.Success(Unit))
        }
    }.catch { throwable ->
        Logger.log(throwable)
        // Failures from the lookup or from openFolder are logged and turned into one Error result
        // instead of reaching the collector.
        emit(Result.Error(throwable.toViewError()))
    }

    private suspend fun getFoldersAsync(): List<Folder>
    {
        var result: List<Folder> = emptyList()
        // The default arguments mean cached data and normal mode, and only the system list is
        // kept. An ErrorResult leaves the list empty, so the find step finds nothing.
        foldersInteractor.getFolders().collect {
            when (it) {
                is GetFoldersInteractor.FoldersResult.SystemFolderListResult -> result = it.folders
                else -> {}
            }
        }
        return result
    }

    private suspend fun resolveFolderToOpen(eitherFolder: Folder?, fallbackType: FolderType): Folder?
    {
        return when(eitherFolder != null)
        {
            true -> eitherFolder
            else -> getFoldersAsync().find { it.type == fallbackType }
        }
    }

}
