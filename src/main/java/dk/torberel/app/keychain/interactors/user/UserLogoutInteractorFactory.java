/*
 * Builds CreateUserInteractorImpl objects for Dagger from an Executor, an ApiService and an
 * AppConfig, the last held in the field named cache. The three providers are stored at
 * construction and resolved only inside get(). Each call queries all three, in constructor order,
 * and passes them to newInstance, producing a new interactor. The parameter order must stay the
 * same across create, newInstance and the constructor.
 */
package dk.torberel.app.keychain.interactors.user;

import app.api.ApiService;
import config.AppConfig;

public final class UserLogoutInteractorFactory implements dagger.internal.Factory<CreateUserInteractorImpl> {
  private final javax.inject.Provider<dk.nodes.arch.domain.executor.Executor> executor;

  private final javax.inject.Provider<ApiService> session;

  private final javax.inject.Provider<AppConfig> cache;

  public UserLogoutInteractorFactory(javax.inject.Provider<dk.nodes.arch.domain.executor.Executor> executor, javax.inject.Provider<ApiService> session,
      javax.inject.Provider<AppConfig> cache) {
    this.executor = executor;
    this.session = session;
    this.cache = cache;
  }

  public static UserLogoutInteractorFactory create(javax.inject.Provider<dk.nodes.arch.domain.executor.Executor> executor,
      javax.inject.Provider<ApiService> session, javax.inject.Provider<AppConfig> cache) {
    return new UserLogoutInteractorFactory(executor, session, cache);
  }

  public static CreateUserInteractorImpl newInstance(dk.nodes.arch.domain.executor.Executor executor, ApiService session,
      AppConfig cache) {
    return new CreateUserInteractorImpl(executor, session, cache);
  }

  @Override
  public CreateUserInteractorImpl get() {
    return newInstance(executor.get(), session.get(), cache.get());
  }
}
