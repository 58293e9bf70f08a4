/*
 * Dagger factory for LoginInteractor, which takes nine collaborators: an Executor, the ApiService,
 * AppStateManager, UserManager, UserSettingsManager, AuthClient, CacheManager, FolderRepository
 * and MessageRepository. The constructor and create only keep the providers. Each get() resolves
 * all nine once and hands them to newInstance, which passes them to the LoginInteractor
 * constructor by position, so a new interactor is built per call.
 */
package dk.torberel.app.keychain.interactors.authentication;

import app.api.ApiService;
import dagger.internal.Factory;
import dk.torberel.app.domain.repositories.FolderRepository;
import dk.torberel.app.domain.repositories.MessageRepository;
import dk.nodes.arch.domain.executor.Executor;
import javax.inject.Provider;
import app.state.AuthClient;
import app.state.AppStateManager;
import app.state.CacheManager;
import app.state.UserManager;
import app.state.UserSettingsManager;

public final class LoginInteractorFactory implements Factory<LoginInteractor> {
  private final Provider<Executor> executorProvider;

  /**
   * Holds the ApiService despite its name. Several provider fields here are named after something
   * other than the type they hold, so match them by type when rewiring.
   */
  private final Provider<ApiService> credentialsProvider;

  /**
   * Supplies the AppStateManager, passed third.
   */
  private final Provider<AppStateManager> tokenProvider;

  private final Provider<UserManager> userProvider;

  /**
   * Supplies the UserSettingsManager, passed fifth; in SessionInteractorFactory a field of the
   * same name holds the UserManager instead.
   */
  private final Provider<UserSettingsManager> sessionProvider;

  private final Provider<AuthClient> accountProvider;

  private final Provider<CacheManager> deviceProvider;

  /**
   * Supplies the FolderRepository, passed eighth.
   */
  private final Provider<FolderRepository> userRepositoryProvider;

  /**
   * Supplies the MessageRepository, passed ninth and last.
   */
  private final Provider<MessageRepository> settingsRepositoryProvider;

  public LoginInteractorFactory(Provider<Executor> executorProvider,
      Provider<ApiService> credentialsProvider, Provider<AppStateManager> tokenProvider,
      Provider<UserManager> userProvider, Provider<UserSettingsManager> sessionProvider,
      Provider<AuthClient> accountProvider, Provider<CacheManager> deviceProvider,
      Provider<FolderRepository> userRepositoryProvider,
      Provider<MessageRepository> settingsRepositoryProvider) {
    this.executorProvider = executorProvider;
    this.credentialsProvider = credentialsProvider;
    this.tokenProvider = tokenProvider;
    this.userProvider = userProvider;
    this.sessionProvider = sessionProvider;
    this.accountProvider = accountProvider;
    this.deviceProvider = deviceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  public static LoginInteractorFactory create(Provider<Executor> executorProvider,
      Provider<ApiService> credentialsProvider, Provider<AppStateManager> tokenProvider,
      Provider<UserManager> userProvider, Provider<UserSettingsManager> sessionProvider,
      Provider<AuthClient> accountProvider, Provider<CacheManager> deviceProvider,
      Provider<FolderRepository> userRepositoryProvider,
      Provider<MessageRepository> settingsRepositoryProvider) {
    return new LoginInteractorFactory(executorProvider, credentialsProvider, tokenProvider, userProvider, sessionProvider, accountProvider, deviceProvider, userRepositoryProvider, settingsRepositoryProvider);
  }

  /**
   * The positional order is what counts: executor, ApiService, AppStateManager, UserManager,
   * UserSettingsManager, AuthClient, CacheManager, FolderRepository, MessageRepository. Parameter
   * names such as main, login and manager do not describe their types.
   */
  public static LoginInteractor newInstance(Executor executor, ApiService api, AppStateManager state,
      UserManager main, UserSettingsManager login, AuthClient manager, CacheManager cm,
      FolderRepository folder, MessageRepository repo) {
    return new LoginInteractor(executor, api, state, main, login, manager, cm, folder, repo);
  }

  @Override
  public LoginInteractor get() {
    // The order of these provider calls must line up with the newInstance parameters above, one
    // provider for each type.
    return newInstance(executorProvider.get(), credentialsProvider.get(), tokenProvider.get(), userProvider.get(), sessionProvider.get(), accountProvider.get(), deviceProvider.get(), userRepositoryProvider.get(), settingsRepositoryProvider.get());
  }
}
