/*
 * Supplies GetUserIdentityInteractor objects from three providers: AppConfig, AppStateManager and
 * DecryptUserLoginInfoInteractor. The providers stay unresolved until get(), which fetches one
 * value from each and forwards them to newInstance, whose parameter order matches the
 * GetUserIdentityInteractor constructor.
 */
package dk.torberel.app.domain.interactors.user;

import app.state.AppStateManager;
import config.AppConfig;
import crypto.DecryptUserLoginInfoInteractor;

public final class ProfileInteractorFactory implements dagger.internal.Factory<GetUserIdentityInteractor>
{
    /**
     * Yields the AppConfig passed first to the interactor.
     */
    private final javax.inject.Provider<AppConfig> databaseProvider;

    private final javax.inject.Provider<AppStateManager> dataSourceProvider;

    /**
     * Yields the DecryptUserLoginInfoInteractor passed last to the interactor.
     */
    private final javax.inject.Provider<DecryptUserLoginInfoInteractor> storageProvider;

    public ProfileInteractorFactory(javax.inject.Provider<AppConfig> databaseProvider, javax.inject.Provider<AppStateManager> dataSourceProvider, javax.inject.Provider<DecryptUserLoginInfoInteractor> storageProvider)
    {
        this.databaseProvider = databaseProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.storageProvider = storageProvider;
    }

    public static ProfileInteractorFactory create(javax.inject.Provider<AppConfig> databaseProvider, javax.inject.Provider<AppStateManager> dataSourceProvider, javax.inject.Provider<DecryptUserLoginInfoInteractor> storageProvider)
    {
        return new ProfileInteractorFactory(databaseProvider, dataSourceProvider, storageProvider);
    }

    public static GetUserIdentityInteractor newInstance(AppConfig database, AppStateManager dataSource, DecryptUserLoginInfoInteractor storage)
    {
        return new GetUserIdentityInteractor(database, dataSource, storage);
    }

    @Override
    public GetUserIdentityInteractor get()
    {
        // Java evaluates arguments left to right, so the providers are resolved in field order,
        // and each call yields a new interactor.
        return newInstance(databaseProvider.get(), dataSourceProvider.get(), storageProvider.get());
    }
}
