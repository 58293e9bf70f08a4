/*
 * Dagger factory that builds a MergeAccountComponentPresenter from one AppStateManager supplied by
 * a provider.
 */
package dk.torberel.app.presentation.ui.profile.components.drawer;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.state.AppStateManager;

public final class MergeAccountComponentPresenterFactory implements Factory<MergeAccountComponentPresenter> {
  private final Provider<AppStateManager> basePresenterProvider;

  public MergeAccountComponentPresenterFactory(
      Provider<AppStateManager> basePresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
  }

  public static MergeAccountComponentPresenterFactory create(
      Provider<AppStateManager> basePresenterProvider) {
    return new MergeAccountComponentPresenterFactory(basePresenterProvider);
  }

  public static MergeAccountComponentPresenter newInstance(AppStateManager basePresenter) {
    return new MergeAccountComponentPresenter(basePresenter);
  }

  @Override
  public MergeAccountComponentPresenter get() {
    // Each call resolves the provider and builds a new presenter; newInstance() gives the same
    // result when the AppStateManager is already at hand.
    return newInstance(basePresenterProvider.get());
  }
}
