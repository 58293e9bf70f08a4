package dk.torberel.app.domain.repositories

import android.content.Context
import app.api.ApiService
import state.CacheManager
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

    private var folderId: Int? = null
    private val mailCategoryStore: CacheStore<Long, List<Folder>> by lazy {
        // the key is ignored; the last requested folderId is sent instead
        val loader: suspend (Long) -> List<Folder>? = { _ ->
            val res = api.getSelectedFolders(folderId)
            if (res.isSuccessful) {
                res.body()
            } else {
                null
            }
        }

        CacheStore(cacheManager, context, gson, "mail_category_store.json", object : TypeToken<MutableMap<Long, List<Folder>>>() {}.type, loader)
    }

    override suspend fun getMailCategories(cached: Boolean, folderId: Int?): List<Folder> {
        // This must be set before the store call below, because the loader reads this field, not
        // its key.
        this.folderId = folderId
        // Every folderId shares key 0, so all results sit under one cache entry. A null result
        // becomes an empty list.
        val folders = if (cached) mailCategoryStore.get(0) else mailCategoryStore.fetch(0)
        return folders ?: emptyList()
    }
}
