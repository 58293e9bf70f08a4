/*
 * Builds SignupComponentPresenter objects for dependency injection from eight providers. They
 * supply a ToggleableView, app state, and interactors for user creation, login, signup, users,
 * passwords and authentication. The constructor and create() only keep the providers. Each get()
 * resolves all eight and passes them through newInstance to the presenter constructor in that
 * order. Field and parameter names do not match their types, so the wiring goes by type and
 * position.
 */
package dk.torberel.app.presentation.ui.login.components;

import app.state.AppStateManager;
import dk.torberel.app.domain.interactors.PasswordInteractor;
import dk.torberel.app.keychain.interactors.authentication.AuthenticationInteractor;
import dk.torberel.app.keychain.interactors.authentication.LoginContract;
import dk.torberel.app.keychain.interactors.signup.SignupInteractor;
import dk.torberel.app.keychain.interactors.user.CreateUserInteractor;
import dk.torberel.app.keychain.interactors.user.UserInteractor;
import dk.torberel.app.presentation.base.ToggleableView;

public final class SignupComponentPresenterFactory implements dagger.internal.Factory<SignupComponentPresenter>
{
  /**
   * Supplies the ToggleableView that becomes the first constructor argument.
   */
  private final javax.inject.Provider<ToggleableView> contextProvider;

  private final javax.inject.Provider<AppStateManager> navigatorProvider;

  private final javax.inject.Provider<CreateUserInteractor> userProvider;

  /**
   * Supplies the keychain LoginContract, which is the fourth constructor argument.
   */
  private final javax.inject.Provider<LoginContract> authProvider;

  private final javax.inject.Provider<SignupInteractor> signupProvider;

  private final javax.inject.Provider<UserInteractor> userSettingsProvider;

  private final javax.inject.Provider<PasswordInteractor> interactorProvider;

  /**
   * Supplies the AuthenticationInteractor, which is the last constructor argument.
   */
  private final javax.inject.Provider<AuthenticationInteractor> registrationProvider;

  public SignupComponentPresenterFactory(javax.inject.Provider<ToggleableView> contextProvider,
      javax.inject.Provider<AppStateManager> navigatorProvider,
      javax.inject.Provider<CreateUserInteractor> userProvider,
      javax.inject.Provider<LoginContract> authProvider,
      javax.inject.Provider<SignupInteractor> signupProvider,
      javax.inject.Provider<UserInteractor> userSettingsProvider,
      javax.inject.Provider<PasswordInteractor> interactorProvider,
      javax.inject.Provider<AuthenticationInteractor> registrationProvider) {
    this.contextProvider = contextProvider;
    this.navigatorProvider = navigatorProvider;
    this.userProvider = userProvider;
    this.authProvider = authProvider;
    this.signupProvider = signupProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.interactorProvider = interactorProvider;
    this.registrationProvider = registrationProvider;
  }

  /**
   * Creates a new presenter per call. The providers are queried in declaration order, and an
   * exception from any one of them stops construction.
   */
  @Override public SignupComponentPresenter get() {
    return newInstance(contextProvider.get(), navigatorProvider.get(), userProvider.get(), authProvider.get(), signupProvider.get(), userSettingsProvider.get(), interactorProvider.get(), registrationProvider.get());
  }

  /**
   * Static form of the constructor, with the same positional parameters.
   */
  public static SignupComponentPresenterFactory create(
      javax.inject.Provider<ToggleableView> contextProvider, javax.inject.Provider<AppStateManager> navigatorProvider,
      javax.inject.Provider<CreateUserInteractor> userProvider, javax.inject.Provider<LoginContract> authProvider,
      javax.inject.Provider<SignupInteractor> signupProvider,
      javax.inject.Provider<UserInteractor> userSettingsProvider,
      javax.inject.Provider<PasswordInteractor> interactorProvider,
      javax.inject.Provider<AuthenticationInteractor> registrationProvider) {
    return new SignupComponentPresenterFactory(contextProvider, navigatorProvider, userProvider, authProvider, signupProvider, userSettingsProvider, interactorProvider, registrationProvider);
  }

  /**
   * Builds the presenter from already-resolved values. Keep this parameter list, get(), create()
   * and the presenter constructor in the same order.
   */
  public static SignupComponentPresenter newInstance(ToggleableView context, AppStateManager navigator,
      CreateUserInteractor user, LoginContract auth, SignupInteractor signup,
      UserInteractor userSettings, PasswordInteractor interactor,
      AuthenticationInteractor registration) {
    return new SignupComponentPresenter(context, navigator, user, auth, signup, userSettings, interactor, registration);
  }
}
