package dk.torberel.app.domain.interactors.user;

import app.state.AppStateManager;

/**
 * Builds a GetUserIdInteractor from the AppStateManager held in dataSourceProvider.
 */
public final class AccountInteractorFactory implements l6.b_2<GetUserIdInteractor>
{
    private final w8.a_2<AppStateManager> dataSourceProvider;

    public AccountInteractorFactory(w8.a_2<AppStateManager> dataSourceProvider)
    {
        this.dataSourceProvider = dataSourceProvider;
    }

    public static AccountInteractorFactory create(w8.a_2<AppStateManager> dataSourceProvider)
    {
        return new AccountInteractorFactory(dataSourceProvider);
    }

    public static GetUserIdInteractor newInstance(AppStateManager dataSource)
    {
        return new GetUserIdInteractor(dataSource);
    }

    /**
     * Reads dataSourceProvider again on every call and returns a new interactor, so nothing is
     * cached here.
     */
    @Override
    public GetUserIdInteractor get()
    {
        return newInstance(dataSourceProvider.get());
    }
}
