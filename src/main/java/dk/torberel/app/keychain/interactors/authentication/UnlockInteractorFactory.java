/*
 * Dagger factory that builds a LoginSsoInteractorImpl from eight collaborators: an Executor,
 * AuthClient, AppStateManager, UserManager, UserSettingsManager, CacheManager,
 * FolderListRepository and ApiService. The providers are kept from construction. Each get()
 * resolves them once and passes them in that order through newInstance to the constructor, giving
 * a new interactor per call.
 */
package dk.torberel.app.keychain.interactors.authentication;

import app.api.ApiService;
import dagger.internal.Factory;
import dk.torberel.app.domain.repositories.FolderListRepository;
import dk.nodes.arch.domain.executor.Executor;
import javax.inject.Provider;
import app.state.AuthClient;
import app.state.AppStateManager;
import app.state.CacheManager;
import app.state.UserManager;
import app.state.UserSettingsManager;

public final class UnlockInteractorFactory implements Factory<LoginSsoInteractorImpl> {
  private final Provider<Executor> executorProvider;

  /**
   * Field names here mostly describe other things than the types they hold: this one is the
   * AuthClient. pinProvider is the UserManager, biometricProvider the CacheManager,
   * keyRepositoryProvider the FolderListRepository and userProvider the ApiService.
   */
  private final Provider<AuthClient> credentialsProvider;

  private final Provider<AppStateManager> tokenProvider;

  private final Provider<UserManager> pinProvider;

  private final Provider<UserSettingsManager> sessionProvider;

  private final Provider<CacheManager> biometricProvider;

  /**
   * Note the type is FolderListRepository, not the FolderRepository used by
   * LoginInteractorFactory.
   */
  private final Provider<FolderListRepository> keyRepositoryProvider;

  private final Provider<ApiService> userProvider;

  public UnlockInteractorFactory(Provider<Executor> executorProvider,
      Provider<AuthClient> credentialsProvider, Provider<AppStateManager> tokenProvider,
      Provider<UserManager> pinProvider, Provider<UserSettingsManager> sessionProvider,
      Provider<CacheManager> biometricProvider,
      Provider<FolderListRepository> keyRepositoryProvider,
      Provider<ApiService> userProvider) {
    this.executorProvider = executorProvider;
    this.credentialsProvider = credentialsProvider;
    this.tokenProvider = tokenProvider;
    this.pinProvider = pinProvider;
    this.sessionProvider = sessionProvider;
    this.biometricProvider = biometricProvider;
    this.keyRepositoryProvider = keyRepositoryProvider;
    this.userProvider = userProvider;
  }

  public static UnlockInteractorFactory create(Provider<Executor> executorProvider,
      Provider<AuthClient> credentialsProvider, Provider<AppStateManager> tokenProvider,
      Provider<UserManager> pinProvider, Provider<UserSettingsManager> sessionProvider,
      Provider<CacheManager> biometricProvider,
      Provider<FolderListRepository> keyRepositoryProvider,
      Provider<ApiService> userProvider) {
    return new UnlockInteractorFactory(executorProvider, credentialsProvider, tokenProvider, pinProvider, sessionProvider, biometricProvider, keyRepositoryProvider, userProvider);
  }

  /**
   * In this method session is the FolderListRepository and folder is the ApiService; the
   * constructor receives them in seventh and eighth place.
   */
  public static LoginSsoInteractorImpl newInstance(Executor executor, AuthClient main,
      AppStateManager login, UserManager user, UserSettingsManager acctManager,
      CacheManager biometric, FolderListRepository session, ApiService folder) {
    return new LoginSsoInteractorImpl(executor, main, login, user, acctManager, biometric, session, folder);
  }

  @Override
  public LoginSsoInteractorImpl get() {
    // Argument order must stay executor, AuthClient, AppStateManager, UserManager,
    // UserSettingsManager, CacheManager, FolderListRepository, ApiService to match newInstance.
    return newInstance(executorProvider.get(), credentialsProvider.get(), tokenProvider.get(), pinProvider.get(), sessionProvider.get(), biometricProvider.get(), keyRepositoryProvider.get(), userProvider.get());
  }
}
