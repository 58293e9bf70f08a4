package dk.torberel.app.domain.repositories;

import android.content.Context;
import app.api.ApiService;
import app.state.CacheManager;

/**
 * Builds a SenderCategoriesRestRepository from a Context, an ApiService, the value in gsonProvider
 * and a CacheManager.
 */
public final class SenderCategoryRepositoryFactory implements l6.b_2<SenderCategoriesRestRepository>
{
    private final w8.a_2<Context> contextProvider;

    private final w8.a_2<ApiService> apiProvider;

    private final w8.a_2<com.google.gson.f_2> gsonProvider;

    private final w8.a_2<CacheManager> cacheProvider;

    public SenderCategoryRepositoryFactory(w8.a_2<Context> contextProvider, w8.a_2<ApiService> apiProvider, w8.a_2<com.google.gson.f_2> gsonProvider, w8.a_2<CacheManager> cacheProvider)
    {
        this.contextProvider = contextProvider;
        this.apiProvider = apiProvider;
        this.gsonProvider = gsonProvider;
        this.cacheProvider = cacheProvider;
    }

    public static SenderCategoryRepositoryFactory create(w8.a_2<Context> contextProvider, w8.a_2<ApiService> apiProvider, w8.a_2<com.google.gson.f_2> gsonProvider, w8.a_2<CacheManager> cacheProvider)
    {
        return new SenderCategoryRepositoryFactory(contextProvider, apiProvider, gsonProvider, cacheProvider);
    }

    /**
     * The arguments go to the constructor unchanged, in the order context, api, gson,
     * cacheManager.
     */
    public static SenderCategoriesRestRepository newInstance(Context context, ApiService api, com.google.gson.f_2 gson, CacheManager cacheManager)
    {
        return new SenderCategoriesRestRepository(context, api, gson, cacheManager);
    }

    /**
     * Reads all four providers on every call and returns a new repository each time.
     */
    @Override
    public SenderCategoriesRestRepository get()
    {
        return newInstance(contextProvider.get(), apiProvider.get(), gsonProvider.get(), cacheProvider.get());
    }
}
