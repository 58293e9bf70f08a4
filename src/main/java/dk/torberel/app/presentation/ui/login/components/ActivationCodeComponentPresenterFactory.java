/*
 * Builds ActivationCodeComponentPresenter objects for dependency injection from an AppConfig
 * provider, an AppStateManager provider and a LoginContract provider. create() only stores the
 * providers. Every get() resolves all three and hands them to newInstance, which calls the
 * presenter constructor in that same order.
 */
package dk.torberel.app.presentation.ui.login.components;

import app.state.AppStateManager;
import dk.torberel.app.keychain.interactors.authentication.LoginContract;
import config.AppConfig;

public final class ActivationCodeComponentPresenterFactory implements dagger.internal.Factory<ActivationCodeComponentPresenter>
{
  private final javax.inject.Provider<AppConfig> navigatorProvider;

  private final javax.inject.Provider<AppStateManager> sessionProvider;

  private final javax.inject.Provider<LoginContract> keychainProvider;

  public ActivationCodeComponentPresenterFactory(javax.inject.Provider<AppConfig> navigatorProvider,
      javax.inject.Provider<AppStateManager> sessionProvider,
      javax.inject.Provider<LoginContract> keychainProvider) {
    this.navigatorProvider = navigatorProvider;
    this.sessionProvider = sessionProvider;
    this.keychainProvider = keychainProvider;
  }

  /**
   * Makes a new presenter on each call, and none is kept here. Callers that need one shared
   * presenter must hold on to it themselves.
   */
  @Override public ActivationCodeComponentPresenter get() {
    return newInstance(navigatorProvider.get(), sessionProvider.get(), keychainProvider.get());
  }

  public static ActivationCodeComponentPresenterFactory create(
      javax.inject.Provider<AppConfig> navigatorProvider, javax.inject.Provider<AppStateManager> sessionProvider,
      javax.inject.Provider<LoginContract> keychainProvider) {
    return new ActivationCodeComponentPresenterFactory(navigatorProvider, sessionProvider, keychainProvider);
  }

  /**
   * Builds the presenter directly from resolved values, and the argument order matches the
   * constructor.
   */
  public static ActivationCodeComponentPresenter newInstance(AppConfig navigator,
      AppStateManager session, LoginContract keychain) {
    return new ActivationCodeComponentPresenter(navigator, session, keychain);
  }
}
