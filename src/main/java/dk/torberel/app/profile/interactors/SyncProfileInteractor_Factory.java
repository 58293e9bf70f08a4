/*
 * Builds SyncProfileInteractor objects from five providers: an Executor, an ApiService, an
 * AppStateManager, a UserManager and a UserSettingsManager. create stores the providers without
 * requesting anything. get asks each provider once per call, in that fixed order, and passes the
 * values to newInstance, which calls the constructor. Whether two interactors share the same
 * service or managers depends only on how each provider is scoped.
 */
package dk.torberel.app.profile.interactors;

import app.api.ApiService;
import app.state.AppStateManager;
import app.state.UserManager;
import app.state.UserSettingsManager;
import dk.nodes.arch.domain.executor.Executor;

public final class SyncProfileInteractor_Factory implements dagger.internal.Factory<SyncProfileInteractor>
{
    private final javax.inject.Provider<Executor> executorProvider;

    private final javax.inject.Provider<ApiService> remoteProvider;

    private final javax.inject.Provider<AppStateManager> sessionProvider;

    private final javax.inject.Provider<UserManager> settingsProvider;

    private final javax.inject.Provider<UserSettingsManager> preferencesProvider;

    public SyncProfileInteractor_Factory(javax.inject.Provider<Executor> executorProvider, javax.inject.Provider<ApiService> remoteProvider, javax.inject.Provider<AppStateManager> sessionProvider, javax.inject.Provider<UserManager> settingsProvider, javax.inject.Provider<UserSettingsManager> preferencesProvider)
    {

        this.executorProvider = executorProvider;
        this.remoteProvider = remoteProvider;
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static SyncProfileInteractor_Factory create(javax.inject.Provider<Executor> executorProvider, javax.inject.Provider<ApiService> remoteProvider, javax.inject.Provider<AppStateManager> sessionProvider, javax.inject.Provider<UserManager> settingsProvider, javax.inject.Provider<UserSettingsManager> preferencesProvider)
    {
        return new SyncProfileInteractor_Factory(executorProvider, remoteProvider, sessionProvider, settingsProvider, preferencesProvider);
    }

    /**
     * Takes the five values by position in the constructor's order, so callers that already hold
     * them can build an interactor without any providers; get uses this same path.
     */
    public static SyncProfileInteractor newInstance(Executor executor, ApiService remote, AppStateManager session, UserManager settings, UserSettingsManager preferences)
    {
        return new SyncProfileInteractor(executor, remote, session, settings, preferences);
    }

    @Override public SyncProfileInteractor get()
    {
        return newInstance(executorProvider.get(), remoteProvider.get(), sessionProvider.get(), settingsProvider.get(), preferencesProvider.get());
    }
}
