package dk.torberel.app.presentation.ui.login.components;

import crypto.LoginContract;
import dk.torberel.app.domain.interactors.EnableBiometricForUserInteractor;

/**
 * get() builds a new presenter on each call from one LoginContract and one interactor.
 */
public final class EnableTouchIdPresenterFactory implements l6.b_2<EnableTouchIdPresenter>
{
  /**
   * This LoginContract comes from the crypto package, not the keychain authentication one used by
   * other factories.
   */
  private final w8.a_2<LoginContract> viewProvider;

  private final w8.a_2<EnableBiometricForUserInteractor> interactorProvider;

  public EnableTouchIdPresenterFactory(w8.a_2<LoginContract> viewProvider,
      w8.a_2<EnableBiometricForUserInteractor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override public EnableTouchIdPresenter get() {
    return newInstance(viewProvider.get(), interactorProvider.get());
  }

  public static EnableTouchIdPresenterFactory create(w8.a_2<LoginContract> viewProvider,
      w8.a_2<EnableBiometricForUserInteractor> interactorProvider) {
    return new EnableTouchIdPresenterFactory(viewProvider, interactorProvider);
  }

  public static EnableTouchIdPresenter newInstance(LoginContract view,
      EnableBiometricForUserInteractor interactor) {
    return new EnableTouchIdPresenter(view, interactor);
  }
}
