/*
 * Builds ProfileInfoComponentPresenter instances for Dagger. Four javax.inject Providers are held
 * from construction. Each get() call pulls one value from each provider and passes them to
 * newInstance in a fixed order. newInstance can also be called directly when the four dependencies
 * are already in hand, which skips the providers.
 */
package dk.torberel.app.presentation.ui.profile.components.main;

import app.state.AppStateManager;
import dk.torberel.app.domain.interactors.user.ngdp.RegisterNgdpConsentInteractor;
import dk.torberel.app.profile.interactors.GetUserInteractor;
import dagger.internal.Factory;
import config.AppConfig;
import javax.inject.Provider;

public final
class ProfileInfoComponentPresenterFactory implements Factory<ProfileInfoComponentPresenter> {
    /**
     * Providers are held unresolved; nothing is fetched until get() runs, so each presenter
     * receives whatever the providers yield at that moment.
     */
    private final Provider<AppStateManager> repositoryProvider;

    private final Provider<GetUserInteractor> interactorProvider;

    private final Provider<RegisterNgdpConsentInteractor> ngdpInteractorProvider;

    private final Provider<AppConfig> settingsProvider;

    public ProfileInfoComponentPresenterFactory(Provider<AppStateManager> repositoryProvider,
            Provider<GetUserInteractor> interactorProvider,
            Provider<RegisterNgdpConsentInteractor> ngdpInteractorProvider,
            Provider<AppConfig> settingsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.interactorProvider = interactorProvider;
        this.ngdpInteractorProvider = ngdpInteractorProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Static equivalent of the constructor with no validation, so a null provider only shows up
     * when get() dereferences it.
     */
    public static ProfileInfoComponentPresenterFactory create(
            Provider<AppStateManager> repositoryProvider,
            Provider<GetUserInteractor> interactorProvider,
            Provider<RegisterNgdpConsentInteractor> ngdpInteractorProvider,
            Provider<AppConfig> settingsProvider) {
        return new ProfileInfoComponentPresenterFactory(repositoryProvider, interactorProvider, ngdpInteractorProvider, settingsProvider);
    }

    public static ProfileInfoComponentPresenter newInstance(AppStateManager appStateManager,
            GetUserInteractor interactor, RegisterNgdpConsentInteractor ngdpInteractor,
            AppConfig appConfig) {
        return new ProfileInfoComponentPresenter(appStateManager, interactor, ngdpInteractor, appConfig);
    }

    @Override
    public ProfileInfoComponentPresenter get() {
        // Each provider is called exactly once per invocation, and arguments resolve left to
        // right, so a throwing provider stops the ones after it from being queried.
        return newInstance(repositoryProvider.get(), interactorProvider.get(), ngdpInteractorProvider.get(), settingsProvider.get());
    }
}
