/*
 * Dagger factory for FingerPrintComponentPresenter, built from the same four dependencies as the
 * finger hint presenter plus a LoginInteractor. Providers are stored at construction and resolved
 * only inside get(), which hands the results to newInstance(). newInstance() is also the route for
 * building the presenter by hand from ready objects.
 */
package dk.torberel.app.presentation.ui.profile.components.drawer;

import crypto.LoginContract;
import dagger.internal.Factory;
import dk.torberel.app.domain.interactors.LoginInteractor;
import dk.torberel.app.profile.interactors.SaveUserInteractor;
import javax.inject.Provider;
import app.state.AppStateManager;
import app.state.UserSettingsManager;

public final class FingerPrintComponentPresenterFactory implements Factory<FingerPrintComponentPresenter> {
  private final Provider<AppStateManager> basePresenterProvider;

  private final Provider<UserSettingsManager> cryptoProvider;

  private final Provider<LoginContract> dataProvider;

  private final Provider<SaveUserInteractor> interactorProvider;

  /**
   * Fifth dependency, the one this factory needs beyond the finger hint factory's four; it is
   * passed last to the constructor.
   */
  private final Provider<LoginInteractor> domainInteractorProvider;

  public FingerPrintComponentPresenterFactory(
      Provider<AppStateManager> basePresenterProvider,
      Provider<UserSettingsManager> cryptoProvider, Provider<LoginContract> dataProvider,
      Provider<SaveUserInteractor> interactorProvider,
      Provider<LoginInteractor> domainInteractorProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.cryptoProvider = cryptoProvider;
    this.dataProvider = dataProvider;
    this.interactorProvider = interactorProvider;
    this.domainInteractorProvider = domainInteractorProvider;
  }

  public static FingerPrintComponentPresenterFactory create(
      Provider<AppStateManager> basePresenterProvider,
      Provider<UserSettingsManager> cryptoProvider, Provider<LoginContract> dataProvider,
      Provider<SaveUserInteractor> interactorProvider,
      Provider<LoginInteractor> domainInteractorProvider) {
    return new FingerPrintComponentPresenterFactory(basePresenterProvider, cryptoProvider, dataProvider, interactorProvider, domainInteractorProvider);
  }

  /**
   * Argument order mirrors the constructor exactly; all five parameter types are distinct, so the
   * compiler rejects any reordering.
   */
  public static FingerPrintComponentPresenter newInstance(AppStateManager basePresenter,
      UserSettingsManager crypto, LoginContract data, SaveUserInteractor interactor,
      LoginInteractor domainInteractor) {
    return new FingerPrintComponentPresenter(basePresenter, crypto, data, interactor, domainInteractor);
  }

  @Override
  public FingerPrintComponentPresenter get() {
    // A fresh presenter per call, with each provider consulted once in the order written.
    return newInstance(basePresenterProvider.get(), cryptoProvider.get(), dataProvider.get(), interactorProvider.get(), domainInteractorProvider.get());
  }
}
