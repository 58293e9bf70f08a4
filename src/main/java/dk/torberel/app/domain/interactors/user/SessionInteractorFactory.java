package dk.torberel.app.domain.interactors.user;

import app.state.UserSettingsManager;

/**
 * Builds a SetLastLoginProviderInteractorImpl from the value in executorProvider and a
 * UserSettingsManager.
 */
public final class SessionInteractorFactory implements l6.b_2<SetLastLoginProviderInteractorImpl>
{
    private final w8.a_2<dk.nodes.arch.domain.executor.a_2> executorProvider;

    private final w8.a_2<UserSettingsManager> sessionProvider;

    public SessionInteractorFactory(w8.a_2<dk.nodes.arch.domain.executor.a_2> executorProvider, w8.a_2<UserSettingsManager> sessionProvider)
    {
        this.executorProvider = executorProvider;
        this.sessionProvider = sessionProvider;
    }

    public static SessionInteractorFactory create(w8.a_2<dk.nodes.arch.domain.executor.a_2> executorProvider, w8.a_2<UserSettingsManager> sessionProvider)
    {
        return new SessionInteractorFactory(executorProvider, sessionProvider);
    }

    /**
     * The executor comes first and the settings manager second, matching the constructor it
     * forwards to.
     */
    public static SetLastLoginProviderInteractorImpl newInstance(dk.nodes.arch.domain.executor.a_2 executor, UserSettingsManager session)
    {
        return new SetLastLoginProviderInteractorImpl(executor, session);
    }

    /**
     * Reads both providers on every call and returns a new interactor each time.
     */
    @Override
    public SetLastLoginProviderInteractorImpl get()
    {
        return newInstance(executorProvider.get(), sessionProvider.get());
    }
}
