/*
 * Dagger factory that produces LoginPasswordInteractorImpl from an Executor, an AuthClient, an
 * AppStateManager, a UserSettingsManager and a SetLastLoginProviderInteractor. The providers are
 * stored at construction. Each get() resolves all five once and forwards them by position to
 * newInstance, so every call builds a new interactor.
 */
package dk.torberel.app.keychain.interactors.authentication;

import dagger.internal.Factory;
import dk.torberel.app.domain.interactors.user.SetLastLoginProviderInteractor;
import dk.nodes.arch.domain.executor.Executor;
import javax.inject.Provider;
import app.state.AuthClient;
import app.state.AppStateManager;
import app.state.UserSettingsManager;

public final class LogoutInteractorFactory implements Factory<LoginPasswordInteractorImpl> {
  private final Provider<Executor> executorProvider;

  /**
   * Holds the AuthClient, passed second, even though the field is named for credentials.
   */
  private final Provider<AuthClient> credentialsProvider;

  private final Provider<AppStateManager> tokenProvider;

  private final Provider<UserSettingsManager> sessionProvider;

  /**
   * Another interactor used as a dependency. It is fetched from its provider on each get(), so the
   * built instance receives whatever that binding yields.
   */
  private final Provider<SetLastLoginProviderInteractor> userInteractorProvider;

  public LogoutInteractorFactory(Provider<Executor> executorProvider,
      Provider<AuthClient> credentialsProvider, Provider<AppStateManager> tokenProvider,
      Provider<UserSettingsManager> sessionProvider,
      Provider<SetLastLoginProviderInteractor> userInteractorProvider) {
    this.executorProvider = executorProvider;
    this.credentialsProvider = credentialsProvider;
    this.tokenProvider = tokenProvider;
    this.sessionProvider = sessionProvider;
    this.userInteractorProvider = userInteractorProvider;
  }

  public static LogoutInteractorFactory create(Provider<Executor> executorProvider,
      Provider<AuthClient> credentialsProvider, Provider<AppStateManager> tokenProvider,
      Provider<UserSettingsManager> sessionProvider,
      Provider<SetLastLoginProviderInteractor> userInteractorProvider) {
    return new LogoutInteractorFactory(executorProvider, credentialsProvider, tokenProvider, sessionProvider, userInteractorProvider);
  }

  /**
   * Constructor order: executor, AuthClient, AppStateManager, UserSettingsManager, then the
   * last-login interactor. Parameter names do not follow their types.
   */
  public static LoginPasswordInteractorImpl newInstance(Executor executor, AuthClient main,
      AppStateManager login, UserSettingsManager acctManager,
      SetLastLoginProviderInteractor userInteractor) {
    return new LoginPasswordInteractorImpl(executor, main, login, acctManager, userInteractor);
  }

  @Override
  public LoginPasswordInteractorImpl get() {
    // The argument order follows the newInstance parameters: executor, AuthClient,
    // AppStateManager, UserSettingsManager, last-login interactor.
    return newInstance(executorProvider.get(), credentialsProvider.get(), tokenProvider.get(), sessionProvider.get(), userInteractorProvider.get());
  }
}
