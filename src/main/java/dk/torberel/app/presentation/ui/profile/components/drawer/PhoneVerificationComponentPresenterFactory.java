/*
 * Dagger factory for PhoneVerificationComponentPresenter, which needs a ToggleableView, a
 * VerifyPhoneInteractor and a VerifyCodeInteractor. The three providers are kept in final fields
 * from construction and queried only when get() runs. get() then passes their results to
 * newInstance(), the plain constructor call.
 */
package dk.torberel.app.presentation.ui.profile.components.drawer;

import dagger.internal.Factory;
import dk.torberel.app.presentation.base.ToggleableView;
import dk.torberel.app.profile.interactors.VerifyCodeInteractor;
import dk.torberel.app.profile.interactors.VerifyPhoneInteractor;
import javax.inject.Provider;

public final class PhoneVerificationComponentPresenterFactory implements Factory<PhoneVerificationComponentPresenter> {
  private final Provider<ToggleableView> basePresenterProvider;

  private final Provider<VerifyPhoneInteractor> phoneInteractorProvider;

  /**
   * Supplies the VerifyCodeInteractor, passed third to the constructor.
   */
  private final Provider<VerifyCodeInteractor> emailInteractorProvider;

  public PhoneVerificationComponentPresenterFactory(
      Provider<ToggleableView> basePresenterProvider,
      Provider<VerifyPhoneInteractor> phoneInteractorProvider,
      Provider<VerifyCodeInteractor> emailInteractorProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.phoneInteractorProvider = phoneInteractorProvider;
    this.emailInteractorProvider = emailInteractorProvider;
  }

  public static PhoneVerificationComponentPresenterFactory create(
      Provider<ToggleableView> basePresenterProvider,
      Provider<VerifyPhoneInteractor> phoneInteractorProvider,
      Provider<VerifyCodeInteractor> emailInteractorProvider) {
    return new PhoneVerificationComponentPresenterFactory(basePresenterProvider, phoneInteractorProvider, emailInteractorProvider);
  }

  /**
   * The three parameter types differ, so the compiler catches arguments given in the wrong order.
   */
  public static PhoneVerificationComponentPresenter newInstance(ToggleableView basePresenter,
      VerifyPhoneInteractor phoneInteractor, VerifyCodeInteractor emailInteractor) {
    return new PhoneVerificationComponentPresenter(basePresenter, phoneInteractor, emailInteractor);
  }

  @Override
  public PhoneVerificationComponentPresenter get() {
    // Builds a new presenter on each call, resolving the providers left to right.
    return newInstance(basePresenterProvider.get(), phoneInteractorProvider.get(), emailInteractorProvider.get());
  }
}
