/*
 * Supplies FoldersRestRepository objects built from an Android Context, ApiService, Gson and
 * CacheManager, each taken from its own provider. create and the constructor only store the
 * providers. Resolution waits until get(), which passes the four values to newInstance and returns
 * a fresh repository each time.
 */
package dk.torberel.app.domain.repositories;

import android.content.Context;
import app.api.ApiService;
import app.state.CacheManager;

public final class FolderRepositoryFactory implements dagger.internal.Factory<FoldersRestRepository>
{
    private final javax.inject.Provider<Context> contextProvider;

    private final javax.inject.Provider<ApiService> apiProvider;

    private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

    private final javax.inject.Provider<CacheManager> cacheProvider;

    public FolderRepositoryFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<ApiService> apiProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<CacheManager> cacheProvider)
    {
        this.contextProvider = contextProvider;
        this.apiProvider = apiProvider;
        this.gsonProvider = gsonProvider;
        this.cacheProvider = cacheProvider;
    }

    public static FolderRepositoryFactory create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<ApiService> apiProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<CacheManager> cacheProvider)
    {
        return new FolderRepositoryFactory(contextProvider, apiProvider, gsonProvider, cacheProvider);
    }

    /**
     * Offers a direct way to construct the repository for callers that already have the four
     * dependencies; the arguments go to the FoldersRestRepository constructor in the same order.
     */
    public static FoldersRestRepository newInstance(Context context, ApiService api, com.google.gson.Gson gson, CacheManager cacheManager)
    {
        return new FoldersRestRepository(context, api, gson, cacheManager);
    }

    @Override
    public FoldersRestRepository get()
    {
        // If any provider throws here, get() fails before a repository is built.
        return newInstance(contextProvider.get(), apiProvider.get(), gsonProvider.get(), cacheProvider.get());
    }
}
