/*
 * Streams the folder list as Result values from the repository; an exception from either read
 * becomes one Error emission that ends the flow.
 */
package dk.torberel.app.mail.domain.interactors.categories

import app.extensions.toViewError
import dk.torberel.app.domain.interactors.Result
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.repositories.FolderListRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class GetMailCategoriesInteractorImpl(
    private val foldersRepositoryMail: FolderListRepository) : FolderCategoriesSource
{
    override fun loadFolders(cached: Boolean, userId:Int?): Flow<Result<List<Folder>>> = flow<Result<List<Folder>>> {
        emit(Result.Success(foldersRepositoryMail.getFolderList(cached, userId)))
        // With cached true, collectors get two Successes: the cached list, then a fresh one. With
        // false, they get only one.
        if (cached)
            emit(Result.Success(foldersRepositoryMail.getFolderList(false, userId)))
    }.catch { e ->
        emit(Result.Error(e.toViewError()))
    }
}
