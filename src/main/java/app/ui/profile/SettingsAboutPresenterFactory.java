/*
 * Supplies SettingsAboutPresenter instances to Dagger. It keeps a provider for AppStateManager and
 * a provider for GetUserInteractor, and each get() pulls one value from each and passes both to
 * the presenter constructor. create wraps the constructor, and newInstance builds a presenter
 * directly from dependencies the caller has already resolved.
 */
package app.ui.profile;

import dk.torberel.app.presentation.ui.profile.components.main.settings.about.SettingsAboutPresenter;
import dk.torberel.app.profile.interactors.GetUserInteractor;
import app.state.AppStateManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingsAboutPresenterFactory implements Factory<SettingsAboutPresenter>
{
    private final Provider<AppStateManager> settingsProvider;

    private final Provider<GetUserInteractor> interactorProvider;

    public SettingsAboutPresenterFactory(Provider<AppStateManager> settingsProvider,
            Provider<GetUserInteractor> interactorProvider) {
        this.settingsProvider = settingsProvider;
        this.interactorProvider = interactorProvider;
    }

    public static SettingsAboutPresenterFactory create(Provider<AppStateManager> settingsProvider,
            Provider<GetUserInteractor> interactorProvider) {
        return new SettingsAboutPresenterFactory(settingsProvider, interactorProvider);
    }

    public static SettingsAboutPresenter newInstance(AppStateManager settings,
            GetUserInteractor interactor) {
        return new SettingsAboutPresenter(settings, interactor);
    }

    @Override
    public SettingsAboutPresenter get() {
        // Both providers are asked again on every call, settings first and then the interactor, so
        // each call returns a newly constructed presenter.
        return newInstance(settingsProvider.get(), interactorProvider.get());
    }
}
