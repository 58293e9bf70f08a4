/*
 * Builds EnableMobileAccessPresenter objects for dependency injection from six providers. The
 * constructor stores them. Each get() pulls one value from every provider and passes them to
 * newInstance, which calls the presenter constructor in this order: config, create-password
 * interactor, user-id interactor, user-identity interactor, LoginContract, biometric interactor.
 * create() only wraps the constructor.
 */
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
public final class EnableMobileAccessPresenterFactory implements dagger.internal.Factory<EnableMobileAccessPresenter> {
  /**
   * Supplies the AppConfig passed as the presenter's first argument. Likewise, analyticsProvider
   * below supplies the LoginContract and domainInteractorProvider the
   * EnableBiometricForUserInteractor.
   */
  private final javax.inject.Provider<AppConfig> sessionProvider;

  private final javax.inject.Provider<CreateMobileAccessPasswordInteractor> mobileAccessInteractorProvider;

  /**
   * userInteractorProvider yields the GetUserIdInteractor and userSettingsInteractorProvider the
   * GetUserIdentityInteractor. Keep this pairing when adding or reordering arguments.
   */
  private final javax.inject.Provider<GetUserIdInteractor> userInteractorProvider;

  private final javax.inject.Provider<GetUserIdentityInteractor> userSettingsInteractorProvider;

  private final javax.inject.Provider<LoginContract> analyticsProvider;

  private final javax.inject.Provider<EnableBiometricForUserInteractor> domainInteractorProvider;

  /**
   * Only stores the six providers. None is called here, and a null one is not rejected until get()
   * dereferences it.
   */
  public EnableMobileAccessPresenterFactory(javax.inject.Provider<AppConfig> sessionProvider,
      javax.inject.Provider<CreateMobileAccessPasswordInteractor> mobileAccessInteractorProvider,
      javax.inject.Provider<GetUserIdInteractor> userInteractorProvider,
      javax.inject.Provider<GetUserIdentityInteractor> userSettingsInteractorProvider,
      javax.inject.Provider<LoginContract> analyticsProvider,
      javax.inject.Provider<EnableBiometricForUserInteractor> domainInteractorProvider) {
    this.sessionProvider = sessionProvider;
    this.mobileAccessInteractorProvider = mobileAccessInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.userSettingsInteractorProvider = userSettingsInteractorProvider;
    this.analyticsProvider = analyticsProvider;
    this.domainInteractorProvider = domainInteractorProvider;
  }

  public static EnableMobileAccessPresenterFactory create(javax.inject.Provider<AppConfig> sessionProvider,
      javax.inject.Provider<CreateMobileAccessPasswordInteractor> mobileAccessInteractorProvider,
      javax.inject.Provider<GetUserIdInteractor> userInteractorProvider,
      javax.inject.Provider<GetUserIdentityInteractor> userSettingsInteractorProvider,
      javax.inject.Provider<LoginContract> analyticsProvider,
      javax.inject.Provider<EnableBiometricForUserInteractor> domainInteractorProvider) {
    return new EnableMobileAccessPresenterFactory(sessionProvider, mobileAccessInteractorProvider, userInteractorProvider, userSettingsInteractorProvider, analyticsProvider, domainInteractorProvider);
  }

  /**
   * Lets code that already holds the six dependencies build a presenter without providers. get()
   * routes through it, so both paths use the same constructor call.
   */
  public static EnableMobileAccessPresenter newInstance(AppConfig session,
      CreateMobileAccessPasswordInteractor mobileAccessInteractor,
      GetUserIdInteractor userInteractor, GetUserIdentityInteractor userSettingsInteractor,
      LoginContract analytics, EnableBiometricForUserInteractor domainInteractor) {
    return new EnableMobileAccessPresenter(session, mobileAccessInteractor, userInteractor, userSettingsInteractor, analytics, domainInteractor);
  }

  @Override
  public EnableMobileAccessPresenter get() {
    // Resolves all six providers afresh on each get() and returns a new presenter object. Whether
    // the dependencies themselves are shared depends on the provider bindings.
    return newInstance(sessionProvider.get(), mobileAccessInteractorProvider.get(), userInteractorProvider.get(), userSettingsInteractorProvider.get(), analyticsProvider.get(), domainInteractorProvider.get());
  }
}
