/*
 * Dagger factory that creates a HeaderComponentPresenter from an AppStateManager supplied by the
 * stored provider.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.header;

import app.state.AppStateManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HeaderComponentPresenter_Factory implements Factory<HeaderComponentPresenter> {
  private final Provider<AppStateManager> appStateManagerProvider;

  public HeaderComponentPresenter_Factory(Provider<AppStateManager> appStateManagerProvider) {
    this.appStateManagerProvider = appStateManagerProvider;
  }

  @Override
  public HeaderComponentPresenter get() {
    // The provider is queried on every call, so each get builds a new presenter with whatever
    // AppStateManager the provider returns.
    return newInstance(appStateManagerProvider.get());
  }

  public static HeaderComponentPresenter_Factory create(
      Provider<AppStateManager> appStateManagerProvider) {
    return new HeaderComponentPresenter_Factory(appStateManagerProvider);
  }

  /**
   * Lets callers that already hold an AppStateManager skip the provider.
   */
  public static HeaderComponentPresenter newInstance(AppStateManager appStateManager) {
    return new HeaderComponentPresenter(appStateManager);
  }
}
