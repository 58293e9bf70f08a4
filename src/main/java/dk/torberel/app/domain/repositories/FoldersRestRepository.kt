/*
 * Serves folder lists through a lazily built CacheStore named folder_list_store.json, keyed by
 * parent folder id, and sends create, update and delete requests straight to ApiService. A null
 * folder id becomes key 0 in getFolders, and the store's loader turns key 0 back into null for the
 * API. Write calls throw RuntimeException on an unsuccessful response and leave the cached lists
 * untouched.
 */
package dk.torberel.app.domain.repositories

import android.content.Context
import app.api.ApiService
import app.state.CacheManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.folder.FolderRequest
import dk.torberel.app.storage.base.CacheStore

class FoldersRestRepository(
        private val context: Context,
        private val api: ApiService,
        private val gson: Gson,
        private val cacheManager: CacheManager
) : FolderRepository {

    private val folderStore: CacheStore<Int, List<Folder>> by lazy {
        // Yields null when the response is not successful.
        val loader: suspend (Int) -> List<Folder>? = { folderId ->
            // key 0 is sent to the api as no folder id
            val fid = if (folderId == 0) {
                null
            } else {
                folderId
            }
            val res = api.getFolders(fid)
            if (res.isSuccessful) {
                res.body()
            } else {
                null
            }
        }

        CacheStore(cacheManager, context, gson, "folder_list_store.json",
                object : TypeToken<MutableMap<Int, List<Folder>>>() {}.type, loader)
    }

    override suspend fun getFolders(cached: Boolean, folderId: Int?): List<Folder> {
        val fid = if (folderId == null) {
            0
        } else {
            folderId
        }

        // cached picks get, otherwise fetch; a null or 0 folderId both use key 0, so they share
        // one entry.
        val folders = if (cached) folderStore.get(fid) else folderStore.fetch(fid)
        return folders ?: emptyList()
    }

    override suspend fun createFolder(folder: FolderRequest) {
        val res = api.createFolder(folder)
        if (!res.isSuccessful) {
            throw RuntimeException()
        }
    }

    override suspend fun updateFolder(id: Int, folder: FolderRequest) {
        val res = api.updateFolder(id, folder)
        if (!res.isSuccessful) {
            throw RuntimeException()
        }
    }

    override suspend fun deleteFolder(id: Int) {
        val res = api.deleteFolder(id)
        if (!res.isSuccessful) {
            throw RuntimeException()
        }
    }

    override fun clear() {
        // Clears only the folder list store; nothing is sent to the API.
        folderStore.clear()
    }


}
