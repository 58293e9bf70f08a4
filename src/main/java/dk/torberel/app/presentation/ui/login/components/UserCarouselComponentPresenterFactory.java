/*
 * Builds UserCarouselComponentPresenter objects for dependency injection from seven providers. The
 * constructor only stores them. Each get() call asks every provider for a value and passes the
 * seven results to newInstance, which forwards them unchanged to the presenter's constructor, so
 * every get() yields a new presenter object. create() wraps the constructor, and newInstance
 * serves callers that already hold the dependencies.
 */
package dk.torberel.app.presentation.ui.login.components;

import app.notification.NotificationManager2;
import app.state.AppStateManager;
import app.state.UserSettingsManager;
import dk.torberel.app.keychain.interactors.KeychainInteractor;
import dk.torberel.app.keychain.interactors.user.GetUserInteractor;
import dk.torberel.app.keychain.interactors.user.UserListInteractor;
import config.AppConfig;

/**
 * Creates {@link UserCarouselComponentPresenter} instances from the given providers.
 */
public final class UserCarouselComponentPresenterFactory implements dagger.internal.Factory<UserCarouselComponentPresenter> {
  /**
   * In places the field names differ from the types they supply: preferencesProvider supplies the
   * NotificationManager2 and userProvider the UserSettingsManager. Go by the type when wiring.
   */
  private final javax.inject.Provider<AppStateManager> sessionProvider;

  private final javax.inject.Provider<AppConfig> settingsProvider;

  private final javax.inject.Provider<UserSettingsManager> userProvider;

  private final javax.inject.Provider<UserListInteractor> userLoginInteractorProvider;

  private final javax.inject.Provider<GetUserInteractor> userInfoInteractorProvider;

  private final javax.inject.Provider<KeychainInteractor> keychainInteractorProvider;

  private final javax.inject.Provider<NotificationManager2> preferencesProvider;

  /**
   * Keeps the providers unresolved. Nothing is fetched until get(), and null is not checked here.
   */
  public UserCarouselComponentPresenterFactory(javax.inject.Provider<AppStateManager> sessionProvider,
      javax.inject.Provider<AppConfig> settingsProvider, javax.inject.Provider<UserSettingsManager> userProvider,
      javax.inject.Provider<UserListInteractor> userLoginInteractorProvider,
      javax.inject.Provider<GetUserInteractor> userInfoInteractorProvider,
      javax.inject.Provider<KeychainInteractor> keychainInteractorProvider,
      javax.inject.Provider<NotificationManager2> preferencesProvider) {
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
    this.userProvider = userProvider;
    this.userLoginInteractorProvider = userLoginInteractorProvider;
    this.userInfoInteractorProvider = userInfoInteractorProvider;
    this.keychainInteractorProvider = keychainInteractorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static UserCarouselComponentPresenterFactory create(
      javax.inject.Provider<AppStateManager> sessionProvider, javax.inject.Provider<AppConfig> settingsProvider,
      javax.inject.Provider<UserSettingsManager> userProvider,
      javax.inject.Provider<UserListInteractor> userLoginInteractorProvider,
      javax.inject.Provider<GetUserInteractor> userInfoInteractorProvider,
      javax.inject.Provider<KeychainInteractor> keychainInteractorProvider,
      javax.inject.Provider<NotificationManager2> preferencesProvider) {
    return new UserCarouselComponentPresenterFactory(sessionProvider, settingsProvider, userProvider, userLoginInteractorProvider, userInfoInteractorProvider, keychainInteractorProvider, preferencesProvider);
  }

  /**
   * Passes the arguments to the presenter constructor in the order they arrive: app state, config,
   * user settings, user list, get-user, keychain, notification manager.
   */
  public static UserCarouselComponentPresenter newInstance(AppStateManager session,
      AppConfig settings, UserSettingsManager user, UserListInteractor userLoginInteractor,
      GetUserInteractor userInfoInteractor, KeychainInteractor keychainInteractor,
      NotificationManager2 preferences) {
    return new UserCarouselComponentPresenter(session, settings, user, userLoginInteractor, userInfoInteractor, keychainInteractor, preferences);
  }

  @Override
  public UserCarouselComponentPresenter get() {
    // Calls the providers left to right in argument order, once per get(), so any work or side
    // effect inside a provider happens on every call.
    return newInstance(sessionProvider.get(), settingsProvider.get(), userProvider.get(), userLoginInteractorProvider.get(), userInfoInteractorProvider.get(), keychainInteractorProvider.get(), preferencesProvider.get());
  }
}
