/*
 * Builds DebugOptionsComponentPresenter instances for Dagger from providers of PrefManager,
 * AppConfig and SettingsRepository. The constructor and create only store the providers. get
 * resolves all three on each call and forwards them through newInstance in that order, so each
 * call yields a new presenter.
 */
package dk.torberel.app.presentation.ui.debug.components;

import app.state.PrefManager;

import dk.torberel.app.domain.repositories.SettingsRepository;

import dagger.internal.Factory;

import config.AppConfig;

import javax.inject.Provider;

public final class DebugOptionsComponentPresenterFactory implements Factory<DebugOptionsComponentPresenter> {
    /**
     * Supplies the PrefManager, which is the presenter's first argument.
     */
    private final Provider<PrefManager> sessionProvider;
    /**
     * Supplies the AppConfig, which is the presenter's second argument.
     */
    private final Provider<AppConfig> preferencesProvider;
    /**
     * Supplies the SettingsRepository, which is the presenter's third argument.
     */
    private final Provider<SettingsRepository> debugRepositoryProvider;

    public DebugOptionsComponentPresenterFactory(Provider<PrefManager> provider, Provider<AppConfig> provider2, Provider<SettingsRepository> provider3) {
        this.sessionProvider = provider;
        this.preferencesProvider = provider2;
        this.debugRepositoryProvider = provider3;
    }

    @Override
    public DebugOptionsComponentPresenter get() {
        return newInstance(this.sessionProvider.get(), this.preferencesProvider.get(), this.debugRepositoryProvider.get());
    }

    public static DebugOptionsComponentPresenterFactory create(Provider<PrefManager> provider, Provider<AppConfig> provider2, Provider<SettingsRepository> provider3) {
        return new DebugOptionsComponentPresenterFactory(provider, provider2, provider3);
    }

    /**
     * Builds a presenter directly from ready instances, bypassing the providers; get also routes
     * through here.
     */
    public static DebugOptionsComponentPresenter newInstance(PrefManager sessionManager, AppConfig preferencesManager, SettingsRepository debugRepository) {
        return new DebugOptionsComponentPresenter(sessionManager, preferencesManager, debugRepository);
    }
}
