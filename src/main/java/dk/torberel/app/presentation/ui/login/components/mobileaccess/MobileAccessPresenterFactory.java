/*
 * Builds MobileAccessPresenter objects for dependency injection from five providers. The
 * constructor stores them. Each get() pulls one value from every provider and passes them through
 * newInstance to the presenter constructor in this order: create-password interactor, detail
 * interactor, LoginInteractor2, UserSettingsManager, AppStateManager. create() only wraps the
 * constructor, and newInstance serves callers that hold the dependencies directly.
 */
package dk.torberel.app.presentation.ui.login.components.mobileaccess;

import dk.torberel.app.keychain.interactors.authentication.LoginInteractor2;
import dk.torberel.app.keychain.interactors.mobileacces.CreateMobileAccessPasswordInteractor;
import dk.torberel.app.keychain.interactors.mobileacces.MobileAccessDetailInteractor;
import app.state.AppStateManager;
import app.state.UserSettingsManager;

/**
 * Creates {@link MobileAccessPresenter} instances from the given providers.
 */
public final class MobileAccessPresenterFactory implements dagger.internal.Factory<MobileAccessPresenter> {
  private final javax.inject.Provider<CreateMobileAccessPasswordInteractor> mobileAccessInteractorProvider;

  /**
   * Supplies the MobileAccessDetailInteractor, the presenter's second argument.
   */
  private final javax.inject.Provider<MobileAccessDetailInteractor> mobileAccessSettingsInteractorProvider;

  private final javax.inject.Provider<LoginInteractor2> authenticationInteractorProvider;

  /**
   * Supplies the UserSettingsManager. The name preferencesProvider is used in
   * UserCarouselComponentPresenterFactory for a NotificationManager2, so match on type, not name.
   */
  private final javax.inject.Provider<UserSettingsManager> preferencesProvider;

  private final javax.inject.Provider<AppStateManager> sessionProvider;

  /**
   * Only assigns the fields. Providers are neither called nor checked for null here.
   */
  public MobileAccessPresenterFactory(
      javax.inject.Provider<CreateMobileAccessPasswordInteractor> mobileAccessInteractorProvider,
      javax.inject.Provider<MobileAccessDetailInteractor> mobileAccessSettingsInteractorProvider,
      javax.inject.Provider<LoginInteractor2> authenticationInteractorProvider,
      javax.inject.Provider<UserSettingsManager> preferencesProvider, javax.inject.Provider<AppStateManager> sessionProvider) {
    this.mobileAccessInteractorProvider = mobileAccessInteractorProvider;
    this.mobileAccessSettingsInteractorProvider = mobileAccessSettingsInteractorProvider;
    this.authenticationInteractorProvider = authenticationInteractorProvider;
    this.preferencesProvider = preferencesProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MobileAccessPresenterFactory create(
      javax.inject.Provider<CreateMobileAccessPasswordInteractor> mobileAccessInteractorProvider,
      javax.inject.Provider<MobileAccessDetailInteractor> mobileAccessSettingsInteractorProvider,
      javax.inject.Provider<LoginInteractor2> authenticationInteractorProvider,
      javax.inject.Provider<UserSettingsManager> preferencesProvider,
      javax.inject.Provider<AppStateManager> sessionProvider) {
    return new MobileAccessPresenterFactory(mobileAccessInteractorProvider, mobileAccessSettingsInteractorProvider, authenticationInteractorProvider, preferencesProvider, sessionProvider);
  }

  /**
   * Uses the same argument order as the constructor and create(). Keep all four signatures in step
   * when dependencies change.
   */
  public static MobileAccessPresenter newInstance(
      CreateMobileAccessPasswordInteractor mobileAccessInteractor,
      MobileAccessDetailInteractor mobileAccessSettingsInteractor,
      LoginInteractor2 authenticationInteractor, UserSettingsManager preferences,
      AppStateManager session) {
    return new MobileAccessPresenter(mobileAccessInteractor, mobileAccessSettingsInteractor, authenticationInteractor, preferences, session);
  }

  @Override
  public MobileAccessPresenter get() {
    // Resolves all five providers once per call, left to right, and returns a new presenter object
    // each time.
    return newInstance(mobileAccessInteractorProvider.get(), mobileAccessSettingsInteractorProvider.get(), authenticationInteractorProvider.get(), preferencesProvider.get(), sessionProvider.get());
  }
}
