package dk.torberel.app.domain.interactors.user;

import app.state.AppStateManager;

/**
 * Builds a GetCurrentUserInteractor from the AppStateManager held in dataSourceProvider.
 */
public final class MailboxInteractorFactory implements l6.b_2<GetCurrentUserInteractor>
{
    private final w8.a_2<AppStateManager> dataSourceProvider;

    public MailboxInteractorFactory(w8.a_2<AppStateManager> dataSourceProvider)
    {
        this.dataSourceProvider = dataSourceProvider;
    }

    public static MailboxInteractorFactory create(w8.a_2<AppStateManager> dataSourceProvider)
    {
        return new MailboxInteractorFactory(dataSourceProvider);
    }

    public static GetCurrentUserInteractor newInstance(AppStateManager dataSource)
    {
        return new GetCurrentUserInteractor(dataSource);
    }

    /**
     * Reads dataSourceProvider again on every call and returns a new interactor, so nothing is
     * cached here.
     */
    @Override
    public GetCurrentUserInteractor get()
    {
        return newInstance(dataSourceProvider.get());
    }
}
