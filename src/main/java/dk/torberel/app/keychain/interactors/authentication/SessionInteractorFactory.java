/*
 * Dagger factory for SessionInteractor, built from an Executor, ApiService, AppStateManager,
 * UserManager and UserSettingsManager. The constructor and create store the five providers. Each
 * get() resolves them once and passes them to newInstance, which forwards them by position to the
 * SessionInteractor constructor.
 */
package dk.torberel.app.keychain.interactors.authentication;

import app.api.ApiService;
import dagger.internal.Factory;
import dk.nodes.arch.domain.executor.Executor;
import javax.inject.Provider;
import app.state.AppStateManager;
import app.state.UserManager;
import app.state.UserSettingsManager;

public final class SessionInteractorFactory implements Factory<SessionInteractor> {
  private final Provider<Executor> executorProvider;

  /**
   * Holds the ApiService, passed second.
   */
  private final Provider<ApiService> credentialsProvider;

  private final Provider<AppStateManager> tokenProvider;

  /**
   * Holds the UserManager, while userProvider below holds the UserSettingsManager. This is the
   * reverse of what the names suggest, and differs from LoginInteractorFactory, where
   * sessionProvider holds the UserSettingsManager.
   */
  private final Provider<UserManager> sessionProvider;

  private final Provider<UserSettingsManager> userProvider;

  public SessionInteractorFactory(Provider<Executor> executorProvider,
      Provider<ApiService> credentialsProvider, Provider<AppStateManager> tokenProvider,
      Provider<UserManager> sessionProvider, Provider<UserSettingsManager> userProvider) {
    this.executorProvider = executorProvider;
    this.credentialsProvider = credentialsProvider;
    this.tokenProvider = tokenProvider;
    this.sessionProvider = sessionProvider;
    this.userProvider = userProvider;
  }

  public static SessionInteractorFactory create(Provider<Executor> executorProvider,
      Provider<ApiService> credentialsProvider, Provider<AppStateManager> tokenProvider,
      Provider<UserManager> sessionProvider, Provider<UserSettingsManager> userProvider) {
    return new SessionInteractorFactory(executorProvider, credentialsProvider, tokenProvider, sessionProvider, userProvider);
  }

  /**
   * Parameter names do not follow their types (config is the AppStateManager, settings the
   * UserManager, main the UserSettingsManager); only the order matters.
   */
  public static SessionInteractor newInstance(Executor executor, ApiService user, AppStateManager config,
      UserManager settings, UserSettingsManager main) {
    return new SessionInteractor(executor, user, config, settings, main);
  }

  @Override
  public SessionInteractor get() {
    return newInstance(executorProvider.get(), credentialsProvider.get(), tokenProvider.get(), sessionProvider.get(), userProvider.get());
  }
}
