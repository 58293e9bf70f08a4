package dk.torberel.app.domain.repositories

import android.content.Context
import app.api.ApiService
import app.state.CacheManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.storage.base.CacheStore

class MailCategoriesRestRepository(
        private val context: Context,
        private val api: ApiService,
        private val gson: Gson,
        private val cacheManager: CacheManager
) : FolderListRepository {

    private val mailCategoryStore: CacheStore<Long, List<Folder>> by lazy {
        val loader: suspend (Long) -> List<Folder>? = { key ->
            // key 0 is sent to the api as no folder id
            val fid = if (key == 0L) {
                null
            } else {
                key.toInt()
            }
            val res = api.getSelectedFolders(fid)
            if (res.isSuccessful) {
                res.body()
            } else {
                null
            }
        }

        CacheStore(cacheManager, context, gson, "mail_category_store.json", object : TypeToken<MutableMap<Long, List<Folder>>>() {}.type, loader)
    }

    override suspend fun getFolderList(cached: Boolean, folderId: Int?): List<Folder> {
        // Each folderId has its own cache entry; a null folderId maps to key 0. A null result
        // becomes an empty list.
        val key = (folderId ?: 0).toLong()
        val folders = if (cached) mailCategoryStore.get(key) else mailCategoryStore.fetch(key)
        return folders ?: emptyList()
    }
}
