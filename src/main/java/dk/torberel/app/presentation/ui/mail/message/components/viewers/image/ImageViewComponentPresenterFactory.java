/*
 * Dagger factory for ImageViewComponentPresenter: each get() pulls an AppStateManager from the
 * stored provider and constructs a new presenter, so repeated calls never return the same
 * instance.
 */
package dk.torberel.app.presentation.ui.mail.message.components.viewers.image;

import app.state.AppStateManager;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImageViewComponentPresenterFactory implements Factory<ImageViewComponentPresenter> {
  private final Provider<AppStateManager> dependencyProvider;

  public ImageViewComponentPresenterFactory(Provider<AppStateManager> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static ImageViewComponentPresenterFactory create(
      Provider<AppStateManager> dependencyProvider) {
    return new ImageViewComponentPresenterFactory(dependencyProvider);
  }

  // Constructs the presenter from a manager already in hand; get() delegates here so both paths
  // build it the same way.
  public static ImageViewComponentPresenter newInstance(AppStateManager appState) {
    return new ImageViewComponentPresenter(appState);
  }

  @Override
  public ImageViewComponentPresenter get() {
    return newInstance(dependencyProvider.get());
  }
}
