/*
 * Builds VerificationComponentPresenter instances from an AppStateManager provider and an
 * AppConfig provider held by the factory; create wraps the providers, and get or newInstance
 * produce the presenter.
 */
package dk.torberel.app.presentation.ui.login.components.verification;

import app.state.AppStateManager;
import dagger.internal.Factory;
import config.AppConfig;
import javax.inject.Provider;

public final class VerificationComponentPresenterFactory implements Factory<VerificationComponentPresenter> {
  private final Provider<AppStateManager> sessionProvider;

  private final Provider<AppConfig> trackerProvider;

  public VerificationComponentPresenterFactory(Provider<AppStateManager> sessionProvider,
      Provider<AppConfig> trackerProvider) {
    this.sessionProvider = sessionProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public VerificationComponentPresenter get() {
    // Both providers are queried on every call, so whether presenters share a session or config
    // depends on the providers' scoping; the argument order must match the presenter constructor.
    return newInstance(sessionProvider.get(), trackerProvider.get());
  }

  public static VerificationComponentPresenterFactory create(
      Provider<AppStateManager> sessionProvider, Provider<AppConfig> trackerProvider) {
    // Every create call returns a fresh factory; nothing is cached.
    return new VerificationComponentPresenterFactory(sessionProvider, trackerProvider);
  }

  public static VerificationComponentPresenter newInstance(AppStateManager session, AppConfig tracker) {
    return new VerificationComponentPresenter(session, tracker);
  }
}
