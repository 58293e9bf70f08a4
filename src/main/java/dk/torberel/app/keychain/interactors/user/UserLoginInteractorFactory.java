package dk.torberel.app.keychain.interactors.user;

import app.state.UserManager;

/**
 * Builds CreateUserLocalInteractor. The field named keychain holds a UserManager wrapper, not a
 * KeyManager one.
 */
public final class UserLoginInteractorFactory implements l6.b_2<CreateUserLocalInteractor> {
  private final w8.a_2<dk.nodes.arch.domain.executor.a_2> executor;

  private final w8.a_2<UserManager> keychain;

  public UserLoginInteractorFactory(w8.a_2<dk.nodes.arch.domain.executor.a_2> executor, w8.a_2<UserManager> keychain) {
    this.executor = executor;
    this.keychain = keychain;
  }

  public static UserLoginInteractorFactory create(w8.a_2<dk.nodes.arch.domain.executor.a_2> executor,
      w8.a_2<UserManager> keychain) {
    return new UserLoginInteractorFactory(executor, keychain);
  }

  public static CreateUserLocalInteractor newInstance(dk.nodes.arch.domain.executor.a_2 executor, UserManager keychain) {
    return new CreateUserLocalInteractor(executor, keychain);
  }

  @Override
  public CreateUserLocalInteractor get() {
    // Returns a new interactor per call, reading executor before keychain.
    return newInstance(executor.get(), keychain.get());
  }
}
