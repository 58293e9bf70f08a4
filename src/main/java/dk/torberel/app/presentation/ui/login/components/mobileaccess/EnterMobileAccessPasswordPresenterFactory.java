/*
 * Builds EnterMobileAccessPasswordPresenter objects for dependency injection from seven providers.
 * The constructor stores them without resolving any. Each get() fetches one value from every
 * provider and passes them to newInstance, which calls the presenter constructor in this order:
 * verify-password interactor, user-identity interactor, user-id interactor, LoginContract,
 * AppConfig, biometric interactor, app state. create() only wraps the constructor.
 */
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
public final class EnterMobileAccessPasswordPresenterFactory implements dagger.internal.Factory<EnterMobileAccessPasswordPresenter> {
  private final javax.inject.Provider<VerifyMobileAccessPasswordInteractor> passwordInteractorProvider;

  /**
   * userInteractorProvider supplies the GetUserIdentityInteractor, while
   * userInfoInteractorProvider supplies the GetUserIdInteractor. This is the reverse of the naming
   * in EnableMobileAccessPresenterFactory, so match on type.
   */
  private final javax.inject.Provider<GetUserIdentityInteractor> userInteractorProvider;

  private final javax.inject.Provider<GetUserIdInteractor> userInfoInteractorProvider;

  /**
   * Supplies the LoginContract passed as the presenter's fourth argument.
   */
  private final javax.inject.Provider<LoginContract> analyticsProvider;

  private final javax.inject.Provider<AppConfig> settingsProvider;

  private final javax.inject.Provider<EnableBiometricForUserInteractor> domainInteractorProvider;

  /**
   * The AppStateManager comes last in every signature of this class, after the biometric
   * interactor.
   */
  private final javax.inject.Provider<AppStateManager> sessionProvider;

  /**
   * Stores the seven providers as given. No provider call or null check happens until get().
   */
  public EnterMobileAccessPasswordPresenterFactory(
      javax.inject.Provider<VerifyMobileAccessPasswordInteractor> passwordInteractorProvider,
      javax.inject.Provider<GetUserIdentityInteractor> userInteractorProvider,
      javax.inject.Provider<GetUserIdInteractor> userInfoInteractorProvider,
      javax.inject.Provider<LoginContract> analyticsProvider, javax.inject.Provider<AppConfig> settingsProvider,
      javax.inject.Provider<EnableBiometricForUserInteractor> domainInteractorProvider,
      javax.inject.Provider<AppStateManager> sessionProvider) {
    this.passwordInteractorProvider = passwordInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.userInfoInteractorProvider = userInfoInteractorProvider;
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
    this.domainInteractorProvider = domainInteractorProvider;
    this.sessionProvider = sessionProvider;
  }

  public static EnterMobileAccessPasswordPresenterFactory create(
      javax.inject.Provider<VerifyMobileAccessPasswordInteractor> passwordInteractorProvider,
      javax.inject.Provider<GetUserIdentityInteractor> userInteractorProvider,
      javax.inject.Provider<GetUserIdInteractor> userInfoInteractorProvider,
      javax.inject.Provider<LoginContract> analyticsProvider, javax.inject.Provider<AppConfig> settingsProvider,
      javax.inject.Provider<EnableBiometricForUserInteractor> domainInteractorProvider,
      javax.inject.Provider<AppStateManager> sessionProvider) {
    return new EnterMobileAccessPasswordPresenterFactory(passwordInteractorProvider, userInteractorProvider, userInfoInteractorProvider, analyticsProvider, settingsProvider, domainInteractorProvider, sessionProvider);
  }

  /**
   * Forwards arguments to the presenter constructor by position. Adding a dependency means
   * changing the constructor, create(), newInstance and get() together, keeping one order.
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
    // Calls all seven providers once per get(), left to right, and returns a new presenter object
    // each time.
    return newInstance(passwordInteractorProvider.get(), userInteractorProvider.get(), userInfoInteractorProvider.get(), analyticsProvider.get(), settingsProvider.get(), domainInteractorProvider.get(), sessionProvider.get());
  }
}
