/*
 * Supplies SignupRestRepository objects. The single ApiService provider is stored at creation and
 * resolved in get(), which passes the API to newInstance to construct the repository.
 */
package dk.torberel.app.domain.repositories;

import app.api.ApiService;

public final class SyncStateRepositoryFactory implements dagger.internal.Factory<SignupRestRepository>
{
    private final javax.inject.Provider<ApiService> apiProvider;

    public SyncStateRepositoryFactory(javax.inject.Provider<ApiService> apiProvider)
    {
        this.apiProvider = apiProvider;
    }

    public static SyncStateRepositoryFactory create(javax.inject.Provider<ApiService> apiProvider)
    {
        return new SyncStateRepositoryFactory(apiProvider);
    }

    public static SignupRestRepository newInstance(ApiService api)
    {
        return new SignupRestRepository(api);
    }

    @Override
    public SignupRestRepository get()
    {
        // Nothing is cached: each call yields a new repository.
        return newInstance(apiProvider.get());
    }
}
