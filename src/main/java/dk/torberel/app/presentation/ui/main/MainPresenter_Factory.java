/*
 * Builds MainPresenter instances for dependency injection from three providers, one each for
 * RatingPromptInteractor, UpdateRatingStateInteractor and AppStateManager. create wraps the
 * providers in a factory. get pulls one value from each provider and hands them to newInstance,
 * which calls the constructor directly. newInstance can also be called on its own with values that
 * are already built.
 */
package dk.torberel.app.presentation.ui.main;

import app.state.AppStateManager;
import dk.torberel.app.domain.interactors.RatingPromptInteractor;
import dk.torberel.app.domain.interactors.UpdateRatingStateInteractor;

public final class MainPresenter_Factory implements dagger.internal.Factory<MainPresenter> {
  private final javax.inject.Provider<RatingPromptInteractor> mainInteractorProvider;

  private final javax.inject.Provider<UpdateRatingStateInteractor> feedInteractorProvider;

  private final javax.inject.Provider<AppStateManager> navigatorProvider;

  public MainPresenter_Factory(javax.inject.Provider<RatingPromptInteractor> mainInteractorProvider,
      javax.inject.Provider<UpdateRatingStateInteractor> feedInteractorProvider,
      javax.inject.Provider<AppStateManager> navigatorProvider) {
    this.mainInteractorProvider = mainInteractorProvider;
    this.feedInteractorProvider = feedInteractorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MainPresenter_Factory create(javax.inject.Provider<RatingPromptInteractor> mainInteractorProvider,
      javax.inject.Provider<UpdateRatingStateInteractor> feedInteractorProvider,
      javax.inject.Provider<AppStateManager> navigatorProvider) {
    return new MainPresenter_Factory(mainInteractorProvider, feedInteractorProvider, navigatorProvider);
  }

  /**
   * The arguments reach the constructor by position, so their order must match MainPresenter's
   * parameter order.
   */
  public static MainPresenter newInstance(RatingPromptInteractor mainInteractor,
      UpdateRatingStateInteractor feedInteractor, AppStateManager navigator) {
    return new MainPresenter(mainInteractor, feedInteractor, navigator);
  }

  @Override
  public MainPresenter get() {
    // Every call builds a new presenter; whether the dependencies are shared depends on what the
    // providers return.
    return newInstance(mainInteractorProvider.get(), feedInteractorProvider.get(), navigatorProvider.get());
  }
}
