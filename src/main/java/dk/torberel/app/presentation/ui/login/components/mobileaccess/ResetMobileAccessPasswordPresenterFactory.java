/*
 * Builds ResetMobileAccessPasswordPresenter objects for dependency injection from a single
 * ChangeMobileAccessPasswordInteractor provider. Each get() resolves that provider once and passes
 * the result through newInstance to the presenter constructor, so every call returns a new
 * presenter object. create() only wraps the constructor.
 */
package dk.torberel.app.presentation.ui.login.components.mobileaccess;

import dk.torberel.app.keychain.interactors.mobileacces.ChangeMobileAccessPasswordInteractor;

/**
 * Creates {@link ResetMobileAccessPasswordPresenter} instances from the given provider.
 */
public final class ResetMobileAccessPasswordPresenterFactory implements dagger.internal.Factory<ResetMobileAccessPasswordPresenter> {
  private final javax.inject.Provider<ChangeMobileAccessPasswordInteractor> mobileAccessInteractorProvider;

  /**
   * Only stores the provider. A null one is not rejected until get() dereferences it.
   */
  public ResetMobileAccessPasswordPresenterFactory(
      javax.inject.Provider<ChangeMobileAccessPasswordInteractor> mobileAccessInteractorProvider) {
    this.mobileAccessInteractorProvider = mobileAccessInteractorProvider;
  }

  public static ResetMobileAccessPasswordPresenterFactory create(
      javax.inject.Provider<ChangeMobileAccessPasswordInteractor> mobileAccessInteractorProvider) {
    return new ResetMobileAccessPasswordPresenterFactory(mobileAccessInteractorProvider);
  }

  public static ResetMobileAccessPasswordPresenter newInstance(
      ChangeMobileAccessPasswordInteractor mobileAccessInteractor) {
    return new ResetMobileAccessPasswordPresenter(mobileAccessInteractor);
  }

  @Override
  public ResetMobileAccessPasswordPresenter get() {
    return newInstance(mobileAccessInteractorProvider.get());
  }
}
