/*
 * Dagger factory for PdfViewComponentPresenter: each get() pulls an AppStateManager from the
 * stored provider and constructs a new presenter, so repeated calls never return the same
 * instance.
 */
package dk.torberel.app.presentation.ui.mail.message.components.viewers.pdf;

import app.state.AppStateManager;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PdfViewComponentPresenterFactory implements Factory<PdfViewComponentPresenter> {
  private final Provider<AppStateManager> dependencyProvider;

  public PdfViewComponentPresenterFactory(Provider<AppStateManager> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static PdfViewComponentPresenterFactory create(
      Provider<AppStateManager> dependencyProvider) {
    return new PdfViewComponentPresenterFactory(dependencyProvider);
  }

  // Constructs the presenter from a manager already in hand; get() delegates here so both paths
  // build it the same way.
  public static PdfViewComponentPresenter newInstance(AppStateManager appState) {
    return new PdfViewComponentPresenter(appState);
  }

  @Override
  public PdfViewComponentPresenter get() {
    return newInstance(dependencyProvider.get());
  }
}
