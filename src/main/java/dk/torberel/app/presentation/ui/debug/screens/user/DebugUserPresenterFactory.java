/*
 * Dagger factory for DebugUserPresenter. It keeps four providers and, on each get(), pulls one
 * instance from each and passes them to the presenter constructor. create() is equivalent to the
 * constructor, while newInstance() skips the providers and builds a presenter from ready objects.
 * Whether repeated get() calls share a dependency depends on how that binding is scoped behind its
 * provider.
 */
package dk.torberel.app.presentation.ui.debug.screens.user;

import dk.torberel.app.keychain.interactors.user.CreateUserLocalInteractor;
import dk.torberel.app.profile.interactors.SaveUserInteractor;

import app.state.UserSettingsManager;

import dagger.internal.Factory;

import config.AppConfig;

import javax.inject.Provider;

public final class DebugUserPresenterFactory implements Factory<DebugUserPresenter> {
  /**
   * Supplies the UserSettingsManager that get() passes as the presenter's first argument.
   */
  private final Provider<UserSettingsManager> sessionProvider;

  private final Provider<CreateUserLocalInteractor> keychainInteractorProvider;

  private final Provider<SaveUserInteractor> profileInteractorProvider;

  private final Provider<AppConfig> settingsProvider;

  /**
   * The providers are only stored here and none is called, so dependencies resolve only when get()
   * runs.
   */
  public DebugUserPresenterFactory(Provider<UserSettingsManager> sessionProvider,
      Provider<CreateUserLocalInteractor> keychainInteractorProvider,
      Provider<SaveUserInteractor> profileInteractorProvider,
      Provider<AppConfig> settingsProvider) {
    this.sessionProvider = sessionProvider;
    this.keychainInteractorProvider = keychainInteractorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.settingsProvider = settingsProvider;
  }

  public static DebugUserPresenterFactory create(
      Provider<UserSettingsManager> sessionProvider,
      Provider<CreateUserLocalInteractor> keychainInteractorProvider,
      Provider<SaveUserInteractor> profileInteractorProvider,
      Provider<AppConfig> settingsProvider) {
    return new DebugUserPresenterFactory(sessionProvider, keychainInteractorProvider, profileInteractorProvider, settingsProvider);
  }

  public static DebugUserPresenter newInstance(UserSettingsManager session,
      CreateUserLocalInteractor keyChainInteractor, SaveUserInteractor profileInteractor,
      AppConfig settings) {
    // Builds a presenter directly from already-obtained objects, bypassing the providers entirely.
    return new DebugUserPresenter(session, keyChainInteractor, profileInteractor, settings);
  }

  @Override
  public DebugUserPresenter get() {
    // The argument order is UserSettingsManager, CreateUserLocalInteractor, SaveUserInteractor,
    // AppConfig, matching newInstance(). Each provider is queried once per call and no presenter
    // is cached.
    return newInstance(sessionProvider.get(), keychainInteractorProvider.get(), profileInteractorProvider.get(), settingsProvider.get());
  }
}
