/*
 * Produces CreateUserLocalInteractor objects for Dagger from an Executor and a UserManager held in
 * the field named keychain. Only the providers are stored. get() resolves both in constructor
 * order and passes them to newInstance, which returns a newly constructed interactor each time.
 * newInstance can also be called directly with resolved dependencies.
 */
package dk.torberel.app.keychain.interactors.user;

import app.state.UserManager;

public final class UserLoginInteractorFactory implements dagger.internal.Factory<CreateUserLocalInteractor> {
  private final javax.inject.Provider<dk.nodes.arch.domain.executor.Executor> executor;

  private final javax.inject.Provider<UserManager> keychain;

  public UserLoginInteractorFactory(javax.inject.Provider<dk.nodes.arch.domain.executor.Executor> executor, javax.inject.Provider<UserManager> keychain) {
    this.executor = executor;
    this.keychain = keychain;
  }

  public static UserLoginInteractorFactory create(javax.inject.Provider<dk.nodes.arch.domain.executor.Executor> executor,
      javax.inject.Provider<UserManager> keychain) {
    return new UserLoginInteractorFactory(executor, keychain);
  }

  public static CreateUserLocalInteractor newInstance(dk.nodes.arch.domain.executor.Executor executor, UserManager keychain) {
    return new CreateUserLocalInteractor(executor, keychain);
  }

  @Override
  public CreateUserLocalInteractor get() {
    return newInstance(executor.get(), keychain.get());
  }
}
