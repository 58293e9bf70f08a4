/*
 * Dagger factory that creates a ResetPasswordInteractorImpl from an Executor, an ApiService and an
 * AppConfig. It stores the providers, and each get() resolves them once and passes them on through
 * newInstance.
 */
package dk.torberel.app.keychain.interactors.authentication;

import app.api.ApiService;
import config.AppConfig;
import dagger.internal.Factory;
import dk.nodes.arch.domain.executor.Executor;
import javax.inject.Provider;

public final class PasswordInteractorFactory implements Factory<ResetPasswordInteractorImpl> {
  private final Provider<Executor> executorProvider;

  /**
   * Supplies the ApiService; tokenProvider below supplies the AppConfig, despite the names.
   */
  private final Provider<ApiService> userProvider;

  private final Provider<AppConfig> tokenProvider;

  public PasswordInteractorFactory(Provider<Executor> executorProvider,
      Provider<ApiService> userProvider, Provider<AppConfig> tokenProvider) {
    this.executorProvider = executorProvider;
    this.userProvider = userProvider;
    this.tokenProvider = tokenProvider;
  }

  public static PasswordInteractorFactory create(Provider<Executor> executorProvider,
      Provider<ApiService> userProvider, Provider<AppConfig> tokenProvider) {
    return new PasswordInteractorFactory(executorProvider, userProvider, tokenProvider);
  }

  public static ResetPasswordInteractorImpl newInstance(Executor executor, ApiService user,
      AppConfig config) {
    return new ResetPasswordInteractorImpl(executor, user, config);
  }

  @Override
  public ResetPasswordInteractorImpl get() {
    // Each call builds a new interactor from freshly resolved provider values.
    return newInstance(executorProvider.get(), userProvider.get(), tokenProvider.get());
  }
}
