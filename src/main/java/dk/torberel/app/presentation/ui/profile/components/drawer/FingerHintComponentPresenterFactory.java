/*
 * Dagger factory that assembles a FingerHintComponentPresenter from four dependencies: an
 * AppStateManager, a UserSettingsManager, a LoginContract and a SaveUserInteractor. Each comes
 * from its own provider held in a final field. create() only wraps the providers, and they are not
 * touched until get() runs.
 */
package dk.torberel.app.presentation.ui.profile.components.drawer;

import crypto.LoginContract;
import dagger.internal.Factory;
import dk.torberel.app.profile.interactors.SaveUserInteractor;
import javax.inject.Provider;
import app.state.AppStateManager;
import app.state.UserSettingsManager;

public final class FingerHintComponentPresenterFactory implements Factory<FingerHintComponentPresenter> {
  private final Provider<AppStateManager> basePresenterProvider;

  private final Provider<UserSettingsManager> cryptoProvider;

  private final Provider<LoginContract> dataProvider;

  private final Provider<SaveUserInteractor> interactorProvider;

  public FingerHintComponentPresenterFactory(
      Provider<AppStateManager> basePresenterProvider,
      Provider<UserSettingsManager> cryptoProvider, Provider<LoginContract> dataProvider,
      Provider<SaveUserInteractor> interactorProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.cryptoProvider = cryptoProvider;
    this.dataProvider = dataProvider;
    this.interactorProvider = interactorProvider;
  }

  public static FingerHintComponentPresenterFactory create(
      Provider<AppStateManager> basePresenterProvider,
      Provider<UserSettingsManager> cryptoProvider, Provider<LoginContract> dataProvider,
      Provider<SaveUserInteractor> interactorProvider) {
    return new FingerHintComponentPresenterFactory(basePresenterProvider, cryptoProvider, dataProvider, interactorProvider);
  }

  /**
   * Passes the four arguments straight to the constructor in the same order; since every parameter
   * type differs, a reordered call would not compile.
   */
  public static FingerHintComponentPresenter newInstance(AppStateManager basePresenter,
      UserSettingsManager crypto, LoginContract data, SaveUserInteractor interactor) {
    return new FingerHintComponentPresenter(basePresenter, crypto, data, interactor);
  }

  @Override
  public FingerHintComponentPresenter get() {
    // Java evaluates these provider calls left to right, so the four dependencies are obtained in
    // field order, afresh for every presenter built.
    return newInstance(basePresenterProvider.get(), cryptoProvider.get(), dataProvider.get(), interactorProvider.get());
  }
}
