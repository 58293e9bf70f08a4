/*
 * Builds EnableBiometricPresenter instances from a provider of MobileAccessDetailInteractor;
 * create wraps the provider and get or newInstance construct the presenter.
 */
package dk.torberel.app.presentation.ui.login.screens;

import dk.torberel.app.keychain.interactors.mobileacces.MobileAccessDetailInteractor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EnableBiometricPresenterFactory implements Factory<EnableBiometricPresenter> {
  private final Provider<MobileAccessDetailInteractor> keychainProvider;

  public EnableBiometricPresenterFactory(Provider<MobileAccessDetailInteractor> keychainProvider) {
    this.keychainProvider = (keychainProvider);
  }

  @Override
  public EnableBiometricPresenter get() {
    // The provider is queried on each call, so each presenter gets whatever instance the provider
    // hands out, shared or new according to its scope.
    return newInstance(keychainProvider.get());
  }

  public static EnableBiometricPresenterFactory create(
      Provider<MobileAccessDetailInteractor> keychainProvider) {
    return new EnableBiometricPresenterFactory(keychainProvider);
  }

  public static EnableBiometricPresenter newInstance(MobileAccessDetailInteractor interactor) {
    return new EnableBiometricPresenter(interactor);
  }
}
