package dk.torberel.app.presentation.ui.login.components;

import app.state.AppStateManager;
import dk.torberel.app.keychain.interactors.authentication.LoginContract;
import config.AppConfig;

/**
 * get() pulls one value from each provider per call and builds a new presenter each time.
 */
public final class ActivationCodeComponentPresenterFactory implements l6.b_2<ActivationCodeComponentPresenter>
{
  private final w8.a_2<AppConfig> navigatorProvider;

  private final w8.a_2<AppStateManager> sessionProvider;

  private final w8.a_2<LoginContract> keychainProvider;

  public ActivationCodeComponentPresenterFactory(w8.a_2<AppConfig> navigatorProvider,
      w8.a_2<AppStateManager> sessionProvider,
      w8.a_2<LoginContract> keychainProvider) {
    this.navigatorProvider = navigatorProvider;
    this.sessionProvider = sessionProvider;
    this.keychainProvider = keychainProvider;
  }

  @Override public ActivationCodeComponentPresenter get() {
    return newInstance(navigatorProvider.get(), sessionProvider.get(), keychainProvider.get());
  }

  public static ActivationCodeComponentPresenterFactory create(
      w8.a_2<AppConfig> navigatorProvider, w8.a_2<AppStateManager> sessionProvider,
      w8.a_2<LoginContract> keychainProvider) {
    return new ActivationCodeComponentPresenterFactory(navigatorProvider, sessionProvider, keychainProvider);
  }

  /**
   * Argument order must match the constructor: AppConfig, then AppStateManager, then
   * LoginContract.
   */
  public static ActivationCodeComponentPresenter newInstance(AppConfig navigator,
      AppStateManager session, LoginContract keychain) {
    return new ActivationCodeComponentPresenter(navigator, session, keychain);
  }
}
