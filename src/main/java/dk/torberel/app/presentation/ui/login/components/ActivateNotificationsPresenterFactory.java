/*
 * Builds ActivateNotificationsPresenter objects for dependency injection. The factory holds three
 * providers, and each get() call pulls one value from each and passes them to newInstance, which
 * calls the presenter constructor. The constructor and create() only store the providers, so no
 * dependency is resolved until get() runs.
 */
package dk.torberel.app.presentation.ui.login.components;

import app.state.AppStateManager;
import app.state.UserSettingsManager;
import dk.torberel.app.domain.interactors.UpdateUserNotificationSettingsInteractor;

public final class ActivateNotificationsPresenterFactory implements dagger.internal.Factory<ActivateNotificationsPresenter>
{
  private final javax.inject.Provider<AppStateManager> viewProvider;

  private final javax.inject.Provider<UserSettingsManager> settingsProvider;

  private final javax.inject.Provider<UpdateUserNotificationSettingsInteractor> interactorProvider;

  public ActivateNotificationsPresenterFactory(javax.inject.Provider<AppStateManager> viewProvider,
      javax.inject.Provider<UserSettingsManager> settingsProvider,
      javax.inject.Provider<UpdateUserNotificationSettingsInteractor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.settingsProvider = settingsProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Each call builds a new presenter, and nothing is cached here. The three provider values are
   * fetched in constructor order, so a provider that creates objects yields a fresh one for every
   * presenter.
   */
  @Override public ActivateNotificationsPresenter get() {
    return newInstance(viewProvider.get(), settingsProvider.get(), interactorProvider.get());
  }

  public static ActivateNotificationsPresenterFactory create(
      javax.inject.Provider<AppStateManager> viewProvider, javax.inject.Provider<UserSettingsManager> settingsProvider,
      javax.inject.Provider<UpdateUserNotificationSettingsInteractor> interactorProvider) {
    return new ActivateNotificationsPresenterFactory(viewProvider, settingsProvider, interactorProvider);
  }

  /**
   * Builds the presenter from values that are already resolved, with no providers involved. The
   * parameter order must match the presenter constructor, because the arguments are passed by
   * position.
   */
  public static ActivateNotificationsPresenter newInstance(AppStateManager view,
      UserSettingsManager settings, UpdateUserNotificationSettingsInteractor interactor) {
    return new ActivateNotificationsPresenter(view, settings, interactor);
  }
}
