package dk.torberel.app.presentation.ui.main;

import app.state.AppStateManager;
import dk.torberel.app.domain.interactors.RatingPromptInteractor;
import dk.torberel.app.domain.interactors.UpdateRatingStateInteractor;

/**
 * Each get() asks all three providers again and builds a new MainPresenter. This factory keeps no
 * presenter between calls.
 */
public final class MainPresenter_Factory implements l6.b_2<MainPresenter> {
  private final w8.a_2<RatingPromptInteractor> mainInteractorProvider;

  private final w8.a_2<UpdateRatingStateInteractor> feedInteractorProvider;

  private final w8.a_2<AppStateManager> navigatorProvider;

  public MainPresenter_Factory(w8.a_2<RatingPromptInteractor> mainInteractorProvider,
      w8.a_2<UpdateRatingStateInteractor> feedInteractorProvider,
      w8.a_2<AppStateManager> navigatorProvider) {
    this.mainInteractorProvider = mainInteractorProvider;
    this.feedInteractorProvider = feedInteractorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MainPresenter_Factory create(w8.a_2<RatingPromptInteractor> mainInteractorProvider,
      w8.a_2<UpdateRatingStateInteractor> feedInteractorProvider,
      w8.a_2<AppStateManager> navigatorProvider) {
    return new MainPresenter_Factory(mainInteractorProvider, feedInteractorProvider, navigatorProvider);
  }

  /**
   * Argument order follows MainPresenter's constructor by type: rating prompt interactor, then
   * rating state updater, then app state manager.
   */
  public static MainPresenter newInstance(RatingPromptInteractor mainInteractor,
      UpdateRatingStateInteractor feedInteractor, AppStateManager navigator) {
    return new MainPresenter(mainInteractor, feedInteractor, navigator);
  }

  @Override
  public MainPresenter get() {
    // The providers are called left to right in constructor order, so any side effects of their
    // get() happen in that order.
    return newInstance(mainInteractorProvider.get(), feedInteractorProvider.get(), navigatorProvider.get());
  }
}
