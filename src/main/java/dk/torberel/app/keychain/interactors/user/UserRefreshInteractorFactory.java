package dk.torberel.app.keychain.interactors.user;

import app.state.UserManager;

/**
 * Builds GetUsersInteractorImpl from an executor wrapper and a UserManager wrapper held under the
 * name keychain.
 */
public final class UserRefreshInteractorFactory implements l6.b_2<GetUsersInteractorImpl> {
  private final w8.a_2<dk.nodes.arch.domain.executor.a_2> executor;

  private final w8.a_2<UserManager> keychain;

  public UserRefreshInteractorFactory(w8.a_2<dk.nodes.arch.domain.executor.a_2> executor, w8.a_2<UserManager> keychain) {
    this.executor = executor;
    this.keychain = keychain;
  }

  public static UserRefreshInteractorFactory create(w8.a_2<dk.nodes.arch.domain.executor.a_2> executor,
      w8.a_2<UserManager> keychain) {
    return new UserRefreshInteractorFactory(executor, keychain);
  }

  public static GetUsersInteractorImpl newInstance(dk.nodes.arch.domain.executor.a_2 executor, UserManager keychain) {
    return new GetUsersInteractorImpl(executor, keychain);
  }

  @Override
  public GetUsersInteractorImpl get() {
    // Returns a new interactor per call. The executor is read before keychain.
    return newInstance(executor.get(), keychain.get());
  }
}
