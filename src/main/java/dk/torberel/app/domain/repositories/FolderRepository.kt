package dk.torberel.app.domain.repositories

import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.folder.FolderRequest

interface FolderRepository {

    /**
     * folderId is a nullable Int here, but updateFolder and deleteFolder take a plain Int.
     */
    suspend fun getFolders(cached: Boolean, folderId: Int?): List<Folder>

    /**
     * clear is a plain blocking call, unlike the other methods.
     */
    fun clear()

    suspend fun createFolder(folder: FolderRequest)

    suspend fun updateFolder(id: Int, folder: FolderRequest)

    suspend fun deleteFolder(id: Int)
}
