/*
 * Dagger factory for EmailVerificationComponentPresenter, whose only dependency is a
 * ChangeMailInteractor. create() wraps the provider, and newInstance() is the plain constructor
 * call, usable without Dagger.
 */
package dk.torberel.app.presentation.ui.profile.components.drawer;

import dagger.internal.Factory;
import dk.torberel.app.profile.interactors.ChangeMailInteractor;
import javax.inject.Provider;

public final class EmailVerificationComponentPresenterFactory implements Factory<EmailVerificationComponentPresenter> {
  private final Provider<ChangeMailInteractor> interactorProvider;

  public EmailVerificationComponentPresenterFactory(
      Provider<ChangeMailInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static EmailVerificationComponentPresenterFactory create(
      Provider<ChangeMailInteractor> interactorProvider) {
    return new EmailVerificationComponentPresenterFactory(interactorProvider);
  }

  public static EmailVerificationComponentPresenter newInstance(ChangeMailInteractor interactor) {
    return new EmailVerificationComponentPresenter(interactor);
  }

  @Override
  public EmailVerificationComponentPresenter get() {
    // A new presenter is built on each call; whether the interactor is shared between presenters
    // depends on how its provider is scoped.
    return newInstance(interactorProvider.get());
  }
}
