/*
 * Builds DeviceActivationComponentPresenter objects for dependency injection from four providers:
 * app state, mobile-access key generation, device activation and the mobile-access list. The
 * constructor and create() only store the providers. Each get() resolves all four and passes them
 * to newInstance, which calls the presenter constructor.
 */
package dk.torberel.app.presentation.ui.login.components;

import app.state.AppStateManager;
import dk.torberel.app.keychain.interactors.mobileacces.ActivateDeviceInteractor;
import dk.torberel.app.keychain.interactors.mobileacces.GenerateMobileAccessKeyInteractor;
import dk.torberel.app.keychain.interactors.mobileacces.MobileAccessListInteractor;

public final class DeviceActivationComponentPresenterFactory implements dagger.internal.Factory<DeviceActivationComponentPresenter>
{
  private final javax.inject.Provider<AppStateManager> navigatorProvider;

  private final javax.inject.Provider<GenerateMobileAccessKeyInteractor> mobileAccessProvider;

  private final javax.inject.Provider<ActivateDeviceInteractor> activationProvider;

  /**
   * Supplies the MobileAccessListInteractor, which newInstance passes as the fourth constructor
   * argument.
   */
  private final javax.inject.Provider<MobileAccessListInteractor> passwordProvider;

  public DeviceActivationComponentPresenterFactory(javax.inject.Provider<AppStateManager> navigatorProvider,
      javax.inject.Provider<GenerateMobileAccessKeyInteractor> mobileAccessProvider,
      javax.inject.Provider<ActivateDeviceInteractor> activationProvider,
      javax.inject.Provider<MobileAccessListInteractor> passwordProvider) {
    this.navigatorProvider = navigatorProvider;
    this.mobileAccessProvider = mobileAccessProvider;
    this.activationProvider = activationProvider;
    this.passwordProvider = passwordProvider;
  }

  /**
   * Creates a new presenter on each call. The providers are read in constructor order, and if one
   * of them throws, no presenter is made.
   */
  @Override public DeviceActivationComponentPresenter get() {
    return newInstance(navigatorProvider.get(), mobileAccessProvider.get(), activationProvider.get(), passwordProvider.get());
  }

  public static DeviceActivationComponentPresenterFactory create(
      javax.inject.Provider<AppStateManager> navigatorProvider,
      javax.inject.Provider<GenerateMobileAccessKeyInteractor> mobileAccessProvider,
      javax.inject.Provider<ActivateDeviceInteractor> activationProvider,
      javax.inject.Provider<MobileAccessListInteractor> passwordProvider) {
    return new DeviceActivationComponentPresenterFactory(navigatorProvider, mobileAccessProvider, activationProvider, passwordProvider);
  }

  /**
   * The arguments are positional, so any reordering here or in the presenter constructor must be
   * made in both places together.
   */
  public static DeviceActivationComponentPresenter newInstance(AppStateManager navigator,
      GenerateMobileAccessKeyInteractor mobileAccess, ActivateDeviceInteractor activation,
      MobileAccessListInteractor password) {
    return new DeviceActivationComponentPresenter(navigator, mobileAccess, activation, password);
  }
}
