/*
 * Supplies SendersRestRepository objects built from an Android Context, ApiService, Gson and
 * CacheManager. Each is drawn from its own provider when get() runs, not when the factory is
 * created. newInstance does the construction, so callers can also build a repository directly from
 * resolved values.
 */
package dk.torberel.app.domain.repositories;

import android.content.Context;
import app.api.ApiService;
import app.state.CacheManager;

public final class SenderRepositoryFactory implements dagger.internal.Factory<SendersRestRepository>
{
    /**
     * Yields the Android Context that becomes the repository's first argument.
     */
    private final javax.inject.Provider<Context> contextProvider;

    private final javax.inject.Provider<ApiService> apiProvider;

    private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

    private final javax.inject.Provider<CacheManager> cacheProvider;

    public SenderRepositoryFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<ApiService> apiProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<CacheManager> cacheProvider)
    {
        this.contextProvider = contextProvider;
        this.apiProvider = apiProvider;
        this.gsonProvider = gsonProvider;
        this.cacheProvider = cacheProvider;
    }

    /**
     * Equivalent to calling the constructor; it only wraps the four providers.
     */
    public static SenderRepositoryFactory create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<ApiService> apiProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<CacheManager> cacheProvider)
    {
        return new SenderRepositoryFactory(contextProvider, apiProvider, gsonProvider, cacheProvider);
    }

    public static SendersRestRepository newInstance(Context context, ApiService api, com.google.gson.Gson gson, CacheManager cacheManager)
    {
        return new SendersRestRepository(context, api, gson, cacheManager);
    }

    @Override
    public SendersRestRepository get()
    {
        // Every call resolves the providers again, Context first and CacheManager last, and
        // returns a distinct SendersRestRepository.
        return newInstance(contextProvider.get(), apiProvider.get(), gsonProvider.get(), cacheProvider.get());
    }
}
