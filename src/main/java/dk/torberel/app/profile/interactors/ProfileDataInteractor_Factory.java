/*
 * Builds SessionCleaner objects from a UserSettingsManager provider and an AppStateManager
 * provider, with no Executor involved. get reads both providers on every call and passes them to
 * newInstance, settings first, which calls the SessionCleaner constructor. create only stores the
 * providers. Callers holding both managers can call newInstance directly.
 */
package dk.torberel.app.profile.interactors;

import app.state.AppStateManager;
import app.state.UserSettingsManager;

public final class ProfileDataInteractor_Factory implements dagger.internal.Factory<SessionCleaner>
{
    private final javax.inject.Provider<UserSettingsManager> settingsProvider;

    private final javax.inject.Provider<AppStateManager> sessionProvider;

    public ProfileDataInteractor_Factory(javax.inject.Provider<UserSettingsManager> settingsProvider, javax.inject.Provider<AppStateManager> sessionProvider)
    {

        this.settingsProvider = settingsProvider;
        this.sessionProvider = sessionProvider;
    }

    public static ProfileDataInteractor_Factory create(javax.inject.Provider<UserSettingsManager> settingsProvider, javax.inject.Provider<AppStateManager> sessionProvider)
    {
        return new ProfileDataInteractor_Factory(settingsProvider, sessionProvider);
    }

    public static SessionCleaner newInstance(UserSettingsManager settings, AppStateManager session)
    {
        return new SessionCleaner(settings, session);
    }

    @Override public SessionCleaner get()
    {
        return newInstance(settingsProvider.get(), sessionProvider.get());
    }
}
