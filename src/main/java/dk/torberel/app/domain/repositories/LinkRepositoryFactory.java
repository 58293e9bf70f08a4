/*
 * Supplies CollectionsRestRepository objects from four providers: Context, ApiService, Gson and
 * CacheManager. get() resolves each provider once per call and hands the values to newInstance,
 * which runs the constructor. Nothing is cached, so two get() calls produce two distinct
 * repositories.
 */
package dk.torberel.app.domain.repositories;

import android.content.Context;
import app.api.ApiService;
import app.state.CacheManager;

/**
 * Dagger's Factory extends javax.inject.Provider, so this object can stand in wherever a Provider
 * of CollectionsRestRepository is expected.
 */
public final class LinkRepositoryFactory implements dagger.internal.Factory<CollectionsRestRepository>
{
    private final javax.inject.Provider<Context> contextProvider;

    private final javax.inject.Provider<ApiService> apiProvider;

    private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

    /**
     * Yields the CacheManager passed as the last constructor argument.
     */
    private final javax.inject.Provider<CacheManager> cacheProvider;

    public LinkRepositoryFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<ApiService> apiProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<CacheManager> cacheProvider)
    {
        this.contextProvider = contextProvider;
        this.apiProvider = apiProvider;
        this.gsonProvider = gsonProvider;
        this.cacheProvider = cacheProvider;
    }

    public static LinkRepositoryFactory create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<ApiService> apiProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<CacheManager> cacheProvider)
    {
        return new LinkRepositoryFactory(contextProvider, apiProvider, gsonProvider, cacheProvider);
    }

    public static CollectionsRestRepository newInstance(Context context, ApiService api, com.google.gson.Gson gson, CacheManager cacheManager)
    {
        return new CollectionsRestRepository(context, api, gson, cacheManager);
    }

    @Override
    public CollectionsRestRepository get()
    {
        // The providers are resolved in the declared parameter order, starting with the Context.
        return newInstance(contextProvider.get(), apiProvider.get(), gsonProvider.get(), cacheProvider.get());
    }
}
