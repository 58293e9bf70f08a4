/*
 * Builds EnableTouchIdPresenter objects for dependency injection from a LoginContract provider and
 * an EnableBiometricForUserInteractor provider. Each get() resolves both and passes them to
 * newInstance, which calls the presenter constructor. The LoginContract used here is imported from
 * the crypto package, not the keychain one imported by other factories in this package.
 */
package dk.torberel.app.presentation.ui.login.components;

import crypto.LoginContract;
import dk.torberel.app.domain.interactors.EnableBiometricForUserInteractor;

public final class EnableTouchIdPresenterFactory implements dagger.internal.Factory<EnableTouchIdPresenter>
{
  private final javax.inject.Provider<LoginContract> viewProvider;

  private final javax.inject.Provider<EnableBiometricForUserInteractor> interactorProvider;

  public EnableTouchIdPresenterFactory(javax.inject.Provider<LoginContract> viewProvider,
      javax.inject.Provider<EnableBiometricForUserInteractor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Makes a new presenter per call, and nothing is cached.
   */
  @Override public EnableTouchIdPresenter get() {
    return newInstance(viewProvider.get(), interactorProvider.get());
  }

  public static EnableTouchIdPresenterFactory create(javax.inject.Provider<LoginContract> viewProvider,
      javax.inject.Provider<EnableBiometricForUserInteractor> interactorProvider) {
    return new EnableTouchIdPresenterFactory(viewProvider, interactorProvider);
  }

  public static EnableTouchIdPresenter newInstance(LoginContract view,
      EnableBiometricForUserInteractor interactor) {
    return new EnableTouchIdPresenter(view, interactor);
  }
}
