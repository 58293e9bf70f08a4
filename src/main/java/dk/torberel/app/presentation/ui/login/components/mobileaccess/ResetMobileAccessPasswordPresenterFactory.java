package dk.torberel.app.presentation.ui.login.components.mobileaccess;

import dk.torberel.app.keychain.interactors.mobileacces.ChangeMobileAccessPasswordInteractor;

/**
 * Creates {@link ResetMobileAccessPasswordPresenter} instances from the given provider.
 */
public final class ResetMobileAccessPasswordPresenterFactory implements l6.b_2<ResetMobileAccessPasswordPresenter> {
  private final w8.a_2<ChangeMobileAccessPasswordInteractor> mobileAccessInteractorProvider;

  /**
   * Only stores the single field; nothing is fetched until get().
   */
  public ResetMobileAccessPasswordPresenterFactory(
      w8.a_2<ChangeMobileAccessPasswordInteractor> mobileAccessInteractorProvider) {
    this.mobileAccessInteractorProvider = mobileAccessInteractorProvider;
  }

  public static ResetMobileAccessPasswordPresenterFactory create(
      w8.a_2<ChangeMobileAccessPasswordInteractor> mobileAccessInteractorProvider) {
    return new ResetMobileAccessPasswordPresenterFactory(mobileAccessInteractorProvider);
  }

  public static ResetMobileAccessPasswordPresenter newInstance(
      ChangeMobileAccessPasswordInteractor mobileAccessInteractor) {
    return new ResetMobileAccessPasswordPresenter(mobileAccessInteractor);
  }

  @Override
  public ResetMobileAccessPasswordPresenter get() {
    // Calls get() on the field each time and builds a new presenter around the result; nothing is
    // cached.
    return newInstance(mobileAccessInteractorProvider.get());
  }
}
