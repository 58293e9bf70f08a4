/*
 * Supplies GetCurrentUserInteractor objects through Dagger's Factory contract. get() resolves the
 * AppStateManager provider and hands the value to newInstance, which can also be used directly
 * when a state manager is already at hand.
 */
package dk.torberel.app.domain.interactors.user;

import app.state.AppStateManager;

public final class MailboxInteractorFactory implements dagger.internal.Factory<GetCurrentUserInteractor>
{
    private final javax.inject.Provider<AppStateManager> dataSourceProvider;

    public MailboxInteractorFactory(javax.inject.Provider<AppStateManager> dataSourceProvider)
    {
        this.dataSourceProvider = dataSourceProvider;
    }

    public static MailboxInteractorFactory create(javax.inject.Provider<AppStateManager> dataSourceProvider)
    {
        return new MailboxInteractorFactory(dataSourceProvider);
    }

    public static GetCurrentUserInteractor newInstance(AppStateManager dataSource)
    {
        return new GetCurrentUserInteractor(dataSource);
    }

    @Override
    public GetCurrentUserInteractor get()
    {
        // Nothing is cached here: every call resolves the provider again and builds a new
        // interactor.
        return newInstance(dataSourceProvider.get());
    }
}
