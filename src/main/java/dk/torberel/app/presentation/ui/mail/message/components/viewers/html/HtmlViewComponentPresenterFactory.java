/*
 * Dagger factory for HtmlViewComponentPresenter: it keeps one AppStateManager provider and, on
 * each get(), asks that provider for a manager and builds a new presenter from it, so nothing is
 * cached here.
 */
package dk.torberel.app.presentation.ui.mail.message.components.viewers.html;

import app.state.AppStateManager;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HtmlViewComponentPresenterFactory implements Factory<HtmlViewComponentPresenter> {
  private final Provider<AppStateManager> dependencyProvider;

  public HtmlViewComponentPresenterFactory(Provider<AppStateManager> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static HtmlViewComponentPresenterFactory create(
      Provider<AppStateManager> dependencyProvider) {
    return new HtmlViewComponentPresenterFactory(dependencyProvider);
  }

  // Constructs the presenter from a manager already in hand; get() delegates here so both paths
  // build it the same way.
  public static HtmlViewComponentPresenter newInstance(AppStateManager appState) {
    return new HtmlViewComponentPresenter(appState);
  }

  @Override
  public HtmlViewComponentPresenter get() {
    return newInstance(dependencyProvider.get());
  }
}
