/*
 * Supplies GetUserIdInteractor objects through Dagger's Factory contract: the stored
 * AppStateManager provider is resolved inside get(), and newInstance does the construction, so
 * callers that already hold an AppStateManager can build one directly.
 */
package dk.torberel.app.domain.interactors.user;

import app.state.AppStateManager;

public final class AccountInteractorFactory implements dagger.internal.Factory<GetUserIdInteractor>
{
    private final javax.inject.Provider<AppStateManager> dataSourceProvider;

    public AccountInteractorFactory(javax.inject.Provider<AppStateManager> dataSourceProvider)
    {
        this.dataSourceProvider = dataSourceProvider;
    }

    public static AccountInteractorFactory create(javax.inject.Provider<AppStateManager> dataSourceProvider)
    {
        return new AccountInteractorFactory(dataSourceProvider);
    }

    public static GetUserIdInteractor newInstance(AppStateManager dataSource)
    {
        return new GetUserIdInteractor(dataSource);
    }

    @Override
    public GetUserIdInteractor get()
    {
        // Each call constructs a fresh interactor.
        return newInstance(dataSourceProvider.get());
    }
}
