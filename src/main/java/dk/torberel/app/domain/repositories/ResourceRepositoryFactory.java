/*
 * Supplies UserRestRepository objects from an ApiService provider and a Gson provider. get()
 * resolves both and passes them to newInstance, which constructs the repository.
 */
package dk.torberel.app.domain.repositories;

import app.api.ApiService;

public final class ResourceRepositoryFactory implements dagger.internal.Factory<UserRestRepository>
{
    private final javax.inject.Provider<ApiService> apiProvider;

    private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

    public ResourceRepositoryFactory(javax.inject.Provider<ApiService> apiProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider)
    {
        this.apiProvider = apiProvider;
        this.gsonProvider = gsonProvider;
    }

    public static ResourceRepositoryFactory create(javax.inject.Provider<ApiService> apiProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider)
    {
        return new ResourceRepositoryFactory(apiProvider, gsonProvider);
    }

    /**
     * Unlike the repository factories here that take a Context, this one needs no Context or
     * CacheManager, only the API and Gson.
     */
    public static UserRestRepository newInstance(ApiService api, com.google.gson.Gson gson)
    {
        return new UserRestRepository(api, gson);
    }

    @Override
    public UserRestRepository get()
    {
        // A new repository is built on each call.
        return newInstance(apiProvider.get(), gsonProvider.get());
    }
}
