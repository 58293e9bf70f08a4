/*
 * Loads a folder list, cached or fresh, for an optional folder id.
 */
package dk.torberel.app.domain.repositories

import dk.torberel.app.domain.models.folder.Folder

interface FolderListRepository {

    /**
     * folderId is nullable.
     */
    suspend fun getFolderList(cached: Boolean, folderId: Int?): List<Folder>
}
