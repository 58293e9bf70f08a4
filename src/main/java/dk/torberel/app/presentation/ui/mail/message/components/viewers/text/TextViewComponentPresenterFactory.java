/*
 * Dagger factory for TextViewComponentPresenter: each get() pulls an AppStateManager from the
 * stored provider and constructs a new presenter, so repeated calls never return the same
 * instance.
 */
package dk.torberel.app.presentation.ui.mail.message.components.viewers.text;

import app.state.AppStateManager;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TextViewComponentPresenterFactory implements Factory<TextViewComponentPresenter> {
  private final Provider<AppStateManager> dependencyProvider;

  public TextViewComponentPresenterFactory(Provider<AppStateManager> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static TextViewComponentPresenterFactory create(
      Provider<AppStateManager> dependencyProvider) {
    return new TextViewComponentPresenterFactory(dependencyProvider);
  }

  // Constructs the presenter from a manager already in hand; get() delegates here so both paths
  // build it the same way.
  public static TextViewComponentPresenter newInstance(AppStateManager appState) {
    return new TextViewComponentPresenter(appState);
  }

  @Override
  public TextViewComponentPresenter get() {
    return newInstance(dependencyProvider.get());
  }
}
