package dk.torberel.app.keychain.interactors.user;

import app.api.ApiService;
import config.AppConfig;

/**
 * Builds CreateUserInteractorImpl from three wrappers. The one named cache holds AppConfig.
 */
public final class UserLogoutInteractorFactory implements l6.b_2<CreateUserInteractorImpl> {
  private final w8.a_2<dk.nodes.arch.domain.executor.a_2> executor;

  private final w8.a_2<ApiService> session;

  private final w8.a_2<AppConfig> cache;

  public UserLogoutInteractorFactory(w8.a_2<dk.nodes.arch.domain.executor.a_2> executor, w8.a_2<ApiService> session,
      w8.a_2<AppConfig> cache) {
    this.executor = executor;
    this.session = session;
    this.cache = cache;
  }

  public static UserLogoutInteractorFactory create(w8.a_2<dk.nodes.arch.domain.executor.a_2> executor,
      w8.a_2<ApiService> session, w8.a_2<AppConfig> cache) {
    return new UserLogoutInteractorFactory(executor, session, cache);
  }

  public static CreateUserInteractorImpl newInstance(dk.nodes.arch.domain.executor.a_2 executor, ApiService session,
      AppConfig cache) {
    return new CreateUserInteractorImpl(executor, session, cache);
  }

  @Override
  public CreateUserInteractorImpl get() {
    // Reads executor, session, then cache and passes them positionally. Each call yields a new
    // interactor.
    return newInstance(executor.get(), session.get(), cache.get());
  }
}
