/*
 * Supplies SetLastLoginProviderInteractorImpl objects. The constructor or create keeps an Executor
 * provider and a UserSettingsManager provider, and get() resolves both and builds the interactor
 * through newInstance.
 */
package dk.torberel.app.domain.interactors.user;

import app.state.UserSettingsManager;

public final class SessionInteractorFactory implements dagger.internal.Factory<SetLastLoginProviderInteractorImpl>
{
    /**
     * The Executor type from dk.nodes.arch.domain.executor is written by its full name and becomes
     * the first constructor argument.
     */
    private final javax.inject.Provider<dk.nodes.arch.domain.executor.Executor> executorProvider;

    private final javax.inject.Provider<UserSettingsManager> sessionProvider;

    public SessionInteractorFactory(javax.inject.Provider<dk.nodes.arch.domain.executor.Executor> executorProvider, javax.inject.Provider<UserSettingsManager> sessionProvider)
    {
        this.executorProvider = executorProvider;
        this.sessionProvider = sessionProvider;
    }

    public static SessionInteractorFactory create(javax.inject.Provider<dk.nodes.arch.domain.executor.Executor> executorProvider, javax.inject.Provider<UserSettingsManager> sessionProvider)
    {
        return new SessionInteractorFactory(executorProvider, sessionProvider);
    }

    public static SetLastLoginProviderInteractorImpl newInstance(dk.nodes.arch.domain.executor.Executor executor, UserSettingsManager session)
    {
        return new SetLastLoginProviderInteractorImpl(executor, session);
    }

    @Override
    public SetLastLoginProviderInteractorImpl get()
    {
        // The executor is resolved before the settings manager, and every call returns a new
        // instance.
        return newInstance(executorProvider.get(), sessionProvider.get());
    }
}
