package dk.torberel.app.presentation.ui.login.components.mobileaccess;

import dk.torberel.app.domain.interactors.EnableBiometricForUserInteractor;
import dk.torberel.app.domain.interactors.user.GetUserIdInteractor;
import dk.torberel.app.domain.interactors.user.GetUserIdentityInteractor;
import dk.torberel.app.keychain.interactors.mobileacces.CreateMobileAccessPasswordInteractor;
import crypto.LoginContract;
import config.AppConfig;

/**
 * Creates {@link EnableMobileAccessPresenter} instances from the given providers.
 */
public final class EnableMobileAccessPresenterFactory implements l6.b_2<EnableMobileAccessPresenter> {
  /**
   * Typed as AppConfig; its value becomes the presenter's first constructor argument.
   */
  private final w8.a_2<AppConfig> sessionProvider;

  private final w8.a_2<CreateMobileAccessPasswordInteractor> mobileAccessInteractorProvider;

  private final w8.a_2<GetUserIdInteractor> userInteractorProvider;

  private final w8.a_2<GetUserIdentityInteractor> userSettingsInteractorProvider;

  private final w8.a_2<LoginContract> analyticsProvider;

  private final w8.a_2<EnableBiometricForUserInteractor> domainInteractorProvider;

  /**
   * Only stores the six fields; nothing is fetched until get().
   */
  public EnableMobileAccessPresenterFactory(w8.a_2<AppConfig> sessionProvider,
      w8.a_2<CreateMobileAccessPasswordInteractor> mobileAccessInteractorProvider,
      w8.a_2<GetUserIdInteractor> userInteractorProvider,
      w8.a_2<GetUserIdentityInteractor> userSettingsInteractorProvider,
      w8.a_2<LoginContract> analyticsProvider,
      w8.a_2<EnableBiometricForUserInteractor> domainInteractorProvider) {
    this.sessionProvider = sessionProvider;
    this.mobileAccessInteractorProvider = mobileAccessInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.userSettingsInteractorProvider = userSettingsInteractorProvider;
    this.analyticsProvider = analyticsProvider;
    this.domainInteractorProvider = domainInteractorProvider;
  }

  /**
   * Equivalent to the constructor, with the same parameter order.
   */
  public static EnableMobileAccessPresenterFactory create(w8.a_2<AppConfig> sessionProvider,
      w8.a_2<CreateMobileAccessPasswordInteractor> mobileAccessInteractorProvider,
      w8.a_2<GetUserIdInteractor> userInteractorProvider,
      w8.a_2<GetUserIdentityInteractor> userSettingsInteractorProvider,
      w8.a_2<LoginContract> analyticsProvider,
      w8.a_2<EnableBiometricForUserInteractor> domainInteractorProvider) {
    return new EnableMobileAccessPresenterFactory(sessionProvider, mobileAccessInteractorProvider, userInteractorProvider, userSettingsInteractorProvider, analyticsProvider, domainInteractorProvider);
  }

  /**
   * All six parameter types differ, so swapping two arguments fails to compile instead of wiring
   * the presenter wrongly.
   */
  public static EnableMobileAccessPresenter newInstance(AppConfig session,
      CreateMobileAccessPasswordInteractor mobileAccessInteractor,
      GetUserIdInteractor userInteractor, GetUserIdentityInteractor userSettingsInteractor,
      LoginContract analytics, EnableBiometricForUserInteractor domainInteractor) {
    return new EnableMobileAccessPresenter(session, mobileAccessInteractor, userInteractor, userSettingsInteractor, analytics, domainInteractor);
  }

  @Override
  public EnableMobileAccessPresenter get() {
    // Calls get() on every field left to right on each call. No instance is cached, so each call
    // yields a separate presenter.
    return newInstance(sessionProvider.get(), mobileAccessInteractorProvider.get(), userInteractorProvider.get(), userSettingsInteractorProvider.get(), analyticsProvider.get(), domainInteractorProvider.get());
  }
}
