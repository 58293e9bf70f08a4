/*
 * Builds ForgotPasswordComponentPresenter objects for dependency injection. The constructor stores
 * three providers. Each get() call pulls one value from every provider and passes them to
 * newInstance in session, login, reset order. newInstance then calls the presenter's constructor.
 * create() only wraps the constructor, and newInstance lets callers that already hold the three
 * dependencies build a presenter without providers.
 */
package dk.torberel.app.presentation.ui.login.components;

import app.state.AppStateManager;
import dk.torberel.app.keychain.interactors.authentication.LoginInteractor2;
import dk.torberel.app.keychain.interactors.authentication.ResetPasswordInteractor;

/**
 * Creates {@link ForgotPasswordComponentPresenter} instances from the given providers.
 */
public final class ForgotPasswordComponentPresenterFactory implements dagger.internal.Factory<ForgotPasswordComponentPresenter> {
  private final javax.inject.Provider<AppStateManager> sessionProvider;

  private final javax.inject.Provider<LoginInteractor2> authenticationInteractorProvider;

  private final javax.inject.Provider<ResetPasswordInteractor> passwordInteractorProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs. A
   * null provider is not rejected here and would only fail with a NullPointerException inside
   * get().
   */
  public ForgotPasswordComponentPresenterFactory(javax.inject.Provider<AppStateManager> sessionProvider,
      javax.inject.Provider<LoginInteractor2> authenticationInteractorProvider,
      javax.inject.Provider<ResetPasswordInteractor> passwordInteractorProvider) {
    this.sessionProvider = sessionProvider;
    this.authenticationInteractorProvider = authenticationInteractorProvider;
    this.passwordInteractorProvider = passwordInteractorProvider;
  }

  public static ForgotPasswordComponentPresenterFactory create(
      javax.inject.Provider<AppStateManager> sessionProvider,
      javax.inject.Provider<LoginInteractor2> authenticationInteractorProvider,
      javax.inject.Provider<ResetPasswordInteractor> passwordInteractorProvider) {
    return new ForgotPasswordComponentPresenterFactory(sessionProvider, authenticationInteractorProvider, passwordInteractorProvider);
  }

  public static ForgotPasswordComponentPresenter newInstance(AppStateManager session,
      LoginInteractor2 authenticationInteractor, ResetPasswordInteractor passwordInteractor) {
    return new ForgotPasswordComponentPresenter(session, authenticationInteractor, passwordInteractor);
  }

  @Override
  public ForgotPasswordComponentPresenter get() {
    return newInstance(sessionProvider.get(), authenticationInteractorProvider.get(), passwordInteractorProvider.get());
  }
}
