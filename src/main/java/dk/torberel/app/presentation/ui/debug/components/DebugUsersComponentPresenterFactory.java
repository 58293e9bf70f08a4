/*
 * Builds DebugUsersComponentPresenter instances for Dagger from an AppStateManager provider and a
 * provider of a LoginState list. get resolves both on each call and forwards them through
 * newInstance. The list handed to each presenter is therefore whatever the provider returns at
 * that call.
 */
package dk.torberel.app.presentation.ui.debug.components;

import app.state.AppStateManager;

import dk.torberel.app.domain.models.login.LoginState;

import java.util.List;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugUsersComponentPresenterFactory implements Factory<DebugUsersComponentPresenter> {
    private final Provider<AppStateManager> sessionProvider;
    /**
     * Supplies the LoginState list given to each presenter; the factory passes it on as is,
     * without copying or checking it.
     */
    private final Provider<List<LoginState>> loginStatesProvider;

    public DebugUsersComponentPresenterFactory(Provider<AppStateManager> provider, Provider<List<LoginState>> provider2) {
        this.sessionProvider = provider;
        this.loginStatesProvider = provider2;
    }

    @Override
    public DebugUsersComponentPresenter get() {
        return newInstance(this.sessionProvider.get(), this.loginStatesProvider.get());
    }

    public static DebugUsersComponentPresenterFactory create(Provider<AppStateManager> provider, Provider<List<LoginState>> provider2) {
        return new DebugUsersComponentPresenterFactory(provider, provider2);
    }

    public static DebugUsersComponentPresenter newInstance(AppStateManager appStateManager, List<LoginState> list) {
        return new DebugUsersComponentPresenter(appStateManager, list);
    }
}
