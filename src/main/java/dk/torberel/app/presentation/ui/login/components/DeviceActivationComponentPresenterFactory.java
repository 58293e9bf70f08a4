package dk.torberel.app.presentation.ui.login.components;

import app.state.AppStateManager;
import dk.torberel.app.keychain.interactors.mobileacces.ActivateDeviceInteractor;
import dk.torberel.app.keychain.interactors.mobileacces.GenerateMobileAccessKeyInteractor;
import dk.torberel.app.keychain.interactors.mobileacces.MobileAccessListInteractor;

/**
 * get() resolves all four providers on every call and builds a new presenter each time. Nothing is
 * cached.
 */
public final class DeviceActivationComponentPresenterFactory implements l6.b_2<DeviceActivationComponentPresenter>
{
  private final w8.a_2<AppStateManager> navigatorProvider;

  private final w8.a_2<GenerateMobileAccessKeyInteractor> mobileAccessProvider;

  private final w8.a_2<ActivateDeviceInteractor> activationProvider;

  /**
   * This provider yields the MobileAccessListInteractor, which is passed fourth to the presenter.
   */
  private final w8.a_2<MobileAccessListInteractor> passwordProvider;

  public DeviceActivationComponentPresenterFactory(w8.a_2<AppStateManager> navigatorProvider,
      w8.a_2<GenerateMobileAccessKeyInteractor> mobileAccessProvider,
      w8.a_2<ActivateDeviceInteractor> activationProvider,
      w8.a_2<MobileAccessListInteractor> passwordProvider) {
    this.navigatorProvider = navigatorProvider;
    this.mobileAccessProvider = mobileAccessProvider;
    this.activationProvider = activationProvider;
    this.passwordProvider = passwordProvider;
  }

  @Override public DeviceActivationComponentPresenter get() {
    return newInstance(navigatorProvider.get(), mobileAccessProvider.get(), activationProvider.get(), passwordProvider.get());
  }

  public static DeviceActivationComponentPresenterFactory create(
      w8.a_2<AppStateManager> navigatorProvider,
      w8.a_2<GenerateMobileAccessKeyInteractor> mobileAccessProvider,
      w8.a_2<ActivateDeviceInteractor> activationProvider,
      w8.a_2<MobileAccessListInteractor> passwordProvider) {
    return new DeviceActivationComponentPresenterFactory(navigatorProvider, mobileAccessProvider, activationProvider, passwordProvider);
  }

  /**
   * Order must match the constructor: state manager, key generator interactor, activation
   * interactor, then list interactor.
   */
  public static DeviceActivationComponentPresenter newInstance(AppStateManager navigator,
      GenerateMobileAccessKeyInteractor mobileAccess, ActivateDeviceInteractor activation,
      MobileAccessListInteractor password) {
    return new DeviceActivationComponentPresenter(navigator, mobileAccess, activation, password);
  }
}
