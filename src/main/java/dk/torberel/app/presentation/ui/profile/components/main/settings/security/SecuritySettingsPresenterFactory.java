/*
 * Supplies SettingsSecurityPresenter objects through Dagger's Factory interface. Six providers are
 * captured once and left unresolved. get() asks each provider for a value and forwards all six to
 * newInstance, which calls the presenter constructor. The factory holds no other state, so one
 * factory can serve any number of get() calls, and each call yields a distinct presenter object.
 */
package dk.torberel.app.presentation.ui.profile.components.main.settings.security;

import app.state.AppStateManager;
import app.state.UserSettingsManager;
import dk.torberel.app.domain.interactors.EnableBiometricForUserInteractor;
import dk.torberel.app.domain.interactors.user.GetUserIdInteractor;
import dk.torberel.app.profile.interactors.GetUserInteractor;
import dk.torberel.app.profile.interactors.SaveUserSettingsInteractor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final
class SecuritySettingsPresenterFactory implements Factory<SettingsSecurityPresenter> {
    /**
     * Each Provider field maps one-to-one to a presenter constructor parameter. Adding a
     * dependency means updating the fields, the constructor, create, newInstance and get()
     * together, or the presenter call will not compile.
     */
    private final Provider<AppStateManager> repositoryProvider;

    private final Provider<SaveUserSettingsInteractor> settingsInteractorProvider;

    private final Provider<EnableBiometricForUserInteractor> domainInteractorProvider;

    private final Provider<GetUserIdInteractor> userInteractorProvider;

    private final Provider<GetUserInteractor> profileInteractorProvider;

    private final Provider<UserSettingsManager> serviceProvider;

    public SecuritySettingsPresenterFactory(Provider<AppStateManager> repositoryProvider,
            Provider<SaveUserSettingsInteractor> settingsInteractorProvider,
            Provider<EnableBiometricForUserInteractor> domainInteractorProvider,
            Provider<GetUserIdInteractor> userInteractorProvider,
            Provider<GetUserInteractor> profileInteractorProvider,
            Provider<UserSettingsManager> serviceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.settingsInteractorProvider = settingsInteractorProvider;
        this.domainInteractorProvider = domainInteractorProvider;
        this.userInteractorProvider = userInteractorProvider;
        this.profileInteractorProvider = profileInteractorProvider;
        this.serviceProvider = serviceProvider;
    }

    /**
     * Static alias for the constructor with no null checks; a null provider surfaces only when
     * get() invokes it.
     */
    public static SecuritySettingsPresenterFactory create(
            Provider<AppStateManager> repositoryProvider,
            Provider<SaveUserSettingsInteractor> settingsInteractorProvider,
            Provider<EnableBiometricForUserInteractor> domainInteractorProvider,
            Provider<GetUserIdInteractor> userInteractorProvider,
            Provider<GetUserInteractor> profileInteractorProvider,
            Provider<UserSettingsManager> serviceProvider) {
        return new SecuritySettingsPresenterFactory(repositoryProvider, settingsInteractorProvider, domainInteractorProvider, userInteractorProvider, profileInteractorProvider, serviceProvider);
    }

    /**
     * Direct construction path with no providers, for when dependencies are already resolved. The
     * parameter order is AppStateManager, SaveUserSettingsInteractor,
     * EnableBiometricForUserInteractor, GetUserIdInteractor, GetUserInteractor,
     * UserSettingsManager.
     */
    public static SettingsSecurityPresenter newInstance(AppStateManager appStateManager,
            SaveUserSettingsInteractor interactor, EnableBiometricForUserInteractor biometricInteractor,
            GetUserIdInteractor userIdInteractor, GetUserInteractor profileInteractor,
            UserSettingsManager userSettingsManager) {
        return new SettingsSecurityPresenter(appStateManager, interactor, biometricInteractor, userIdInteractor, profileInteractor, userSettingsManager);
    }

    @Override
    public SettingsSecurityPresenter get() {
        // Resolution runs left to right, so if a provider throws, the providers after it are never
        // asked and no presenter is built.
        return newInstance(repositoryProvider.get(), settingsInteractorProvider.get(), domainInteractorProvider.get(), userInteractorProvider.get(), profileInteractorProvider.get(), serviceProvider.get());
    }
}
