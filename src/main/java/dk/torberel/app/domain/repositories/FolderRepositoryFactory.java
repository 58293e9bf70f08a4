package dk.torberel.app.domain.repositories;

import android.content.Context;
import app.api.ApiService;
import app.state.CacheManager;

/**
 * Builds a FoldersRestRepository from a Context, an ApiService, the value in gsonProvider and a
 * CacheManager.
 */
public final class FolderRepositoryFactory implements l6.b_2<FoldersRestRepository>
{
    private final w8.a_2<Context> contextProvider;

    private final w8.a_2<ApiService> apiProvider;

    private final w8.a_2<com.google.gson.f_2> gsonProvider;

    private final w8.a_2<CacheManager> cacheProvider;

    public FolderRepositoryFactory(w8.a_2<Context> contextProvider, w8.a_2<ApiService> apiProvider, w8.a_2<com.google.gson.f_2> gsonProvider, w8.a_2<CacheManager> cacheProvider)
    {
        this.contextProvider = contextProvider;
        this.apiProvider = apiProvider;
        this.gsonProvider = gsonProvider;
        this.cacheProvider = cacheProvider;
    }

    public static FolderRepositoryFactory create(w8.a_2<Context> contextProvider, w8.a_2<ApiService> apiProvider, w8.a_2<com.google.gson.f_2> gsonProvider, w8.a_2<CacheManager> cacheProvider)
    {
        return new FolderRepositoryFactory(contextProvider, apiProvider, gsonProvider, cacheProvider);
    }

    /**
     * The arguments go to the constructor unchanged, in the order context, api, gson,
     * cacheManager.
     */
    public static FoldersRestRepository newInstance(Context context, ApiService api, com.google.gson.f_2 gson, CacheManager cacheManager)
    {
        return new FoldersRestRepository(context, api, gson, cacheManager);
    }

    /**
     * Reads all four providers on every call and returns a new repository each time.
     */
    @Override
    public FoldersRestRepository get()
    {
        return newInstance(contextProvider.get(), apiProvider.get(), gsonProvider.get(), cacheProvider.get());
    }
}
