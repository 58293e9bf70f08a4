/*
 * Builds SaveUserSettingsInteractorImpl objects from three providers: an Executor, an
 * AppStateManager and a UserSettingsManager. create stores the providers, and get reads all three
 * on every call and passes them to newInstance, which calls the constructor. Whether repeated get
 * calls share the same manager objects depends only on how each provider is scoped.
 */
package dk.torberel.app.profile.interactors;

import app.state.AppStateManager;
import app.state.UserSettingsManager;
import dk.nodes.arch.domain.executor.Executor;

public final class ProfileAuthInteractor_Factory implements dagger.internal.Factory<SaveUserSettingsInteractorImpl>
{
    private final javax.inject.Provider<Executor> executorProvider;

    private final javax.inject.Provider<AppStateManager> sessionProvider;

    private final javax.inject.Provider<UserSettingsManager> preferencesProvider;

    public ProfileAuthInteractor_Factory(javax.inject.Provider<Executor> executorProvider, javax.inject.Provider<AppStateManager> sessionProvider, javax.inject.Provider<UserSettingsManager> preferencesProvider)
    {

        this.executorProvider = executorProvider;
        this.sessionProvider = sessionProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static ProfileAuthInteractor_Factory create(javax.inject.Provider<Executor> executorProvider, javax.inject.Provider<AppStateManager> sessionProvider, javax.inject.Provider<UserSettingsManager> preferencesProvider)
    {
        return new ProfileAuthInteractor_Factory(executorProvider, sessionProvider, preferencesProvider);
    }

    /**
     * Arguments go to the constructor by position in the order executor, session, preferences;
     * swapping the two managers would not compile, because their types differ.
     */
    public static SaveUserSettingsInteractorImpl newInstance(Executor executor, AppStateManager session, UserSettingsManager preferences)
    {
        return new SaveUserSettingsInteractorImpl(executor, session, preferences);
    }

    @Override public SaveUserSettingsInteractorImpl get()
    {
        return newInstance(executorProvider.get(), sessionProvider.get(), preferencesProvider.get());
    }
}
