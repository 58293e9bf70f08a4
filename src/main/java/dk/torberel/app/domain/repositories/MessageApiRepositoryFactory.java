/*
 * Supplies MessagesRestRepository objects from seven providers: Context, ApiService, Gson,
 * CacheManager, OkHttpClient, AppStateManager and AppConfig. The constructor and create only store
 * the providers. get() resolves all seven in that order and passes them to newInstance, which
 * calls the MessagesRestRepository constructor, so each get() builds a new repository. The
 * positional order must stay the same across the constructor, create, newInstance and get().
 * Because the seven types all differ, a swapped argument fails to compile rather than wiring the
 * wrong dependency.
 */
package dk.torberel.app.domain.repositories;

import android.content.Context;
import app.api.ApiService;
import app.state.AppStateManager;
import app.state.CacheManager;
import config.AppConfig;
import okhttp3.OkHttpClient;

public final class MessageApiRepositoryFactory implements dagger.internal.Factory<MessagesRestRepository>
{
    private final javax.inject.Provider<Context> contextProvider;

    private final javax.inject.Provider<ApiService> apiProvider;

    private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

    private final javax.inject.Provider<CacheManager> cacheProvider;

    /**
     * Yields the OkHttpClient handed to the repository alongside the ApiService.
     */
    private final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

    /**
     * Yields the AppStateManager that newInstance receives as its stateManager parameter.
     */
    private final javax.inject.Provider<AppStateManager> dataSourceProvider;

    /**
     * Yields the AppConfig that newInstance receives as its appConfig parameter, the last
     * argument.
     */
    private final javax.inject.Provider<AppConfig> databaseProvider;

    public MessageApiRepositoryFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<ApiService> apiProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<CacheManager> cacheProvider, javax.inject.Provider<OkHttpClient> okHttpClientProvider, javax.inject.Provider<AppStateManager> dataSourceProvider, javax.inject.Provider<AppConfig> databaseProvider)
    {
        this.contextProvider = contextProvider;
        this.apiProvider = apiProvider;
        this.gsonProvider = gsonProvider;
        this.cacheProvider = cacheProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.databaseProvider = databaseProvider;
    }

    public static MessageApiRepositoryFactory create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<ApiService> apiProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<CacheManager> cacheProvider, javax.inject.Provider<OkHttpClient> okHttpClientProvider, javax.inject.Provider<AppStateManager> dataSourceProvider, javax.inject.Provider<AppConfig> databaseProvider)
    {
        return new MessageApiRepositoryFactory(contextProvider, apiProvider, gsonProvider, cacheProvider, okHttpClientProvider, dataSourceProvider, databaseProvider);
    }

    public static MessagesRestRepository newInstance(Context context, ApiService api, com.google.gson.Gson gson, CacheManager cacheManager, OkHttpClient okHttpClient, AppStateManager stateManager, AppConfig appConfig)
    {
        return new MessagesRestRepository(context, api, gson, cacheManager, okHttpClient, stateManager, appConfig);
    }

    @Override
    public MessagesRestRepository get()
    {
        // With seven providers resolved in turn, any one that throws stops construction, and the
        // values already resolved are discarded.
        return newInstance(contextProvider.get(), apiProvider.get(), gsonProvider.get(), cacheProvider.get(), okHttpClientProvider.get(), dataSourceProvider.get(), databaseProvider.get());
    }
}
