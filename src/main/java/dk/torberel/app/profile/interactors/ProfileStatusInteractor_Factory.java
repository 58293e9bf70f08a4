/*
 * Builds SaveUserInteractorImpl objects from an Executor provider and a UserManager provider. get
 * reads both providers on every call and passes them to newInstance, executor first, which calls
 * the constructor. create only stores the providers. newInstance lets callers that already hold
 * both values skip the providers.
 */
package dk.torberel.app.profile.interactors;

import app.state.UserManager;
import dk.nodes.arch.domain.executor.Executor;

public final class ProfileStatusInteractor_Factory implements dagger.internal.Factory<SaveUserInteractorImpl>
{
    private final javax.inject.Provider<Executor> executorProvider;

    private final javax.inject.Provider<UserManager> settingsProvider;

    public ProfileStatusInteractor_Factory(javax.inject.Provider<Executor> executorProvider, javax.inject.Provider<UserManager> settingsProvider)
    {

        this.executorProvider = executorProvider;
        this.settingsProvider = settingsProvider;
    }

    public static ProfileStatusInteractor_Factory create(javax.inject.Provider<Executor> executorProvider, javax.inject.Provider<UserManager> settingsProvider)
    {
        return new ProfileStatusInteractor_Factory(executorProvider, settingsProvider);
    }

    public static SaveUserInteractorImpl newInstance(Executor executor, UserManager settings)
    {
        return new SaveUserInteractorImpl(executor, settings);
    }

    @Override public SaveUserInteractorImpl get()
    {
        return newInstance(executorProvider.get(), settingsProvider.get());
    }
}
