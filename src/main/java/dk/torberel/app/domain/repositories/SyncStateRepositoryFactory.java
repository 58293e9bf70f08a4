package dk.torberel.app.domain.repositories;

import app.api.ApiService;

/**
 * Despite its name, this factory builds a SignupRestRepository from an ApiService.
 */
public final class SyncStateRepositoryFactory implements l6.b_2<SignupRestRepository>
{
    private final w8.a_2<ApiService> apiProvider;

    public SyncStateRepositoryFactory(w8.a_2<ApiService> apiProvider)
    {
        this.apiProvider = apiProvider;
    }

    public static SyncStateRepositoryFactory create(w8.a_2<ApiService> apiProvider)
    {
        return new SyncStateRepositoryFactory(apiProvider);
    }

    public static SignupRestRepository newInstance(ApiService api)
    {
        return new SignupRestRepository(api);
    }

    /**
     * Reads apiProvider on every call and returns a new repository each time.
     */
    @Override
    public SignupRestRepository get()
    {
        return newInstance(apiProvider.get());
    }
}
