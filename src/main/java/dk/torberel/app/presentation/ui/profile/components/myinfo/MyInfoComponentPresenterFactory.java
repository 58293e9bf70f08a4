/*
 * Produces MyInfoComponentPresenter instances through Dagger's Factory contract. Five providers
 * are stored at construction. get() resolves each one and hands the results to newInstance, which
 * calls the presenter constructor in the same positional order. Nothing is cached, so every get()
 * returns a new presenter.
 */
package dk.torberel.app.presentation.ui.profile.components.myinfo;

import app.state.AppStateManager;
import dk.torberel.app.profile.interactors.GetUserInteractor;
import dk.torberel.app.profile.interactors.SaveUserInteractor;
import dk.torberel.app.profile.interactors.UpdateUserInteractor;
import dagger.internal.Factory;
import config.AppConfig;
import javax.inject.Provider;

public final
class MyInfoComponentPresenterFactory implements Factory<MyInfoComponentPresenter> {
    /**
     * Kept as Providers rather than values, so resolution is deferred to each get() call instead
     * of happening when the factory is built.
     */
    private final Provider<AppStateManager> repositoryProvider;

    private final Provider<SaveUserInteractor> interactorProvider;

    private final Provider<UpdateUserInteractor> domainInteractorProvider;

    private final Provider<GetUserInteractor> profileInteractorProvider;

    private final Provider<AppConfig> settingsProvider;

    public MyInfoComponentPresenterFactory(Provider<AppStateManager> repositoryProvider,
            Provider<SaveUserInteractor> interactorProvider,
            Provider<UpdateUserInteractor> domainInteractorProvider,
            Provider<GetUserInteractor> profileInteractorProvider,
            Provider<AppConfig> settingsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.interactorProvider = interactorProvider;
        this.domainInteractorProvider = domainInteractorProvider;
        this.profileInteractorProvider = profileInteractorProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Static alias for the constructor with no null checks; a null provider surfaces only when
     * get() calls it.
     */
    public static MyInfoComponentPresenterFactory create(
            Provider<AppStateManager> repositoryProvider,
            Provider<SaveUserInteractor> interactorProvider,
            Provider<UpdateUserInteractor> domainInteractorProvider,
            Provider<GetUserInteractor> profileInteractorProvider,
            Provider<AppConfig> settingsProvider) {
        return new MyInfoComponentPresenterFactory(repositoryProvider, interactorProvider, domainInteractorProvider, profileInteractorProvider, settingsProvider);
    }

    /**
     * The order is AppStateManager, SaveUserInteractor, UpdateUserInteractor, GetUserInteractor,
     * AppConfig, and get() feeds the providers in exactly this sequence.
     */
    public static MyInfoComponentPresenter newInstance(AppStateManager appSettingsRepository,
            SaveUserInteractor saveUserInteractor, UpdateUserInteractor updateUserInteractor,
            GetUserInteractor getUserInteractor, AppConfig appConfig) {
        return new MyInfoComponentPresenter(appSettingsRepository, saveUserInteractor, updateUserInteractor, getUserInteractor, appConfig);
    }

    @Override
    public MyInfoComponentPresenter get() {
        // Arguments resolve left to right, so a provider failure stops later providers from being
        // queried and no presenter is built.
        return newInstance(repositoryProvider.get(), interactorProvider.get(), domainInteractorProvider.get(), profileInteractorProvider.get(), settingsProvider.get());
    }
}
