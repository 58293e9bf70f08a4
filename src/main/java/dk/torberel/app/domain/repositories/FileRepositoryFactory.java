package dk.torberel.app.domain.repositories;

import android.content.Context;
import app.api.ApiService;
import app.state.CacheManager;

/**
 * Despite its name, this factory builds a ChannelsRestRepository from a Context, an ApiService,
 * the value in gsonProvider and a CacheManager.
 */
public final class FileRepositoryFactory implements l6.b_2<ChannelsRestRepository>
{
    private final w8.a_2<Context> contextProvider;

    private final w8.a_2<ApiService> apiProvider;

    private final w8.a_2<com.google.gson.f_2> gsonProvider;

    private final w8.a_2<CacheManager> cacheProvider;

    public FileRepositoryFactory(w8.a_2<Context> contextProvider, w8.a_2<ApiService> apiProvider, w8.a_2<com.google.gson.f_2> gsonProvider, w8.a_2<CacheManager> cacheProvider)
    {
        this.contextProvider = contextProvider;
        this.apiProvider = apiProvider;
        this.gsonProvider = gsonProvider;
        this.cacheProvider = cacheProvider;
    }

    public static FileRepositoryFactory create(w8.a_2<Context> contextProvider, w8.a_2<ApiService> apiProvider, w8.a_2<com.google.gson.f_2> gsonProvider, w8.a_2<CacheManager> cacheProvider)
    {
        return new FileRepositoryFactory(contextProvider, apiProvider, gsonProvider, cacheProvider);
    }

    /**
     * The arguments go to the constructor unchanged, in the order context, api, gson,
     * cacheManager.
     */
    public static ChannelsRestRepository newInstance(Context context, ApiService api, com.google.gson.f_2 gson, CacheManager cacheManager)
    {
        return new ChannelsRestRepository(context, api, gson, cacheManager);
    }

    /**
     * Reads all four providers on every call and returns a new repository each time.
     */
    @Override
    public ChannelsRestRepository get()
    {
        return newInstance(contextProvider.get(), apiProvider.get(), gsonProvider.get(), cacheProvider.get());
    }
}
