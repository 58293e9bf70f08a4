package dk.torberel.app.presentation.ui.login.components.mobileaccess;

import dk.torberel.app.domain.interactors.EnableBiometricForUserInteractor;
import dk.torberel.app.domain.interactors.user.GetUserIdInteractor;
import dk.torberel.app.domain.interactors.user.GetUserIdentityInteractor;
import dk.torberel.app.keychain.interactors.mobileacces.VerifyMobileAccessPasswordInteractor;
import app.state.AppStateManager;
import crypto.LoginContract;
import config.AppConfig;

/**
 * Creates {@link EnterMobileAccessPasswordPresenter} instances from the given providers.
 */
public final class EnterMobileAccessPasswordPresenterFactory implements l6.b_2<EnterMobileAccessPasswordPresenter> {
  /**
   * The seven fields follow the presenter's constructor order, and all seven types differ.
   */
  private final w8.a_2<VerifyMobileAccessPasswordInteractor> passwordInteractorProvider;

  private final w8.a_2<GetUserIdentityInteractor> userInteractorProvider;

  private final w8.a_2<GetUserIdInteractor> userInfoInteractorProvider;

  private final w8.a_2<LoginContract> analyticsProvider;

  private final w8.a_2<AppConfig> settingsProvider;

  private final w8.a_2<EnableBiometricForUserInteractor> domainInteractorProvider;

  private final w8.a_2<AppStateManager> sessionProvider;

  /**
   * Only stores the fields; nothing is fetched until get().
   */
  public EnterMobileAccessPasswordPresenterFactory(
      w8.a_2<VerifyMobileAccessPasswordInteractor> passwordInteractorProvider,
      w8.a_2<GetUserIdentityInteractor> userInteractorProvider,
      w8.a_2<GetUserIdInteractor> userInfoInteractorProvider,
      w8.a_2<LoginContract> analyticsProvider, w8.a_2<AppConfig> settingsProvider,
      w8.a_2<EnableBiometricForUserInteractor> domainInteractorProvider,
      w8.a_2<AppStateManager> sessionProvider) {
    this.passwordInteractorProvider = passwordInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.userInfoInteractorProvider = userInfoInteractorProvider;
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
    this.domainInteractorProvider = domainInteractorProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Equivalent to the constructor, with the same parameter order.
   */
  public static EnterMobileAccessPasswordPresenterFactory create(
      w8.a_2<VerifyMobileAccessPasswordInteractor> passwordInteractorProvider,
      w8.a_2<GetUserIdentityInteractor> userInteractorProvider,
      w8.a_2<GetUserIdInteractor> userInfoInteractorProvider,
      w8.a_2<LoginContract> analyticsProvider, w8.a_2<AppConfig> settingsProvider,
      w8.a_2<EnableBiometricForUserInteractor> domainInteractorProvider,
      w8.a_2<AppStateManager> sessionProvider) {
    return new EnterMobileAccessPasswordPresenterFactory(passwordInteractorProvider, userInteractorProvider, userInfoInteractorProvider, analyticsProvider, settingsProvider, domainInteractorProvider, sessionProvider);
  }

  /**
   * Every parameter type is distinct, so passing the arguments out of order fails to compile.
   */
  public static EnterMobileAccessPasswordPresenter newInstance(
      VerifyMobileAccessPasswordInteractor passwordInteractor,
      GetUserIdentityInteractor userInteractor, GetUserIdInteractor userInfoInteractor,
      LoginContract analytics, AppConfig settings, EnableBiometricForUserInteractor domainInteractor,
      AppStateManager session) {
    return new EnterMobileAccessPasswordPresenter(passwordInteractor, userInteractor, userInfoInteractor, analytics, settings, domainInteractor, session);
  }

  @Override
  public EnterMobileAccessPasswordPresenter get() {
    // Calls get() on each field left to right, with the session field last, and builds a new
    // presenter on every call.
    return newInstance(passwordInteractorProvider.get(), userInteractorProvider.get(), userInfoInteractorProvider.get(), analyticsProvider.get(), settingsProvider.get(), domainInteractorProvider.get(), sessionProvider.get());
  }
}
