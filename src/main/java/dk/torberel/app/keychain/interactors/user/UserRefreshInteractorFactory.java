/*
 * Supplies Dagger with GetUsersInteractorImpl objects built from an Executor and a UserManager.
 * The factory holds just the two providers, named executor and keychain. Each get() resolves both
 * and forwards them to newInstance, which constructs a separate interactor per call. Scope and
 * sharing of the UserManager come from its provider.
 */
package dk.torberel.app.keychain.interactors.user;

import app.state.UserManager;

public final class UserRefreshInteractorFactory implements dagger.internal.Factory<GetUsersInteractorImpl> {
  private final javax.inject.Provider<dk.nodes.arch.domain.executor.Executor> executor;

  private final javax.inject.Provider<UserManager> keychain;

  public UserRefreshInteractorFactory(javax.inject.Provider<dk.nodes.arch.domain.executor.Executor> executor, javax.inject.Provider<UserManager> keychain) {
    this.executor = executor;
    this.keychain = keychain;
  }

  public static UserRefreshInteractorFactory create(javax.inject.Provider<dk.nodes.arch.domain.executor.Executor> executor,
      javax.inject.Provider<UserManager> keychain) {
    return new UserRefreshInteractorFactory(executor, keychain);
  }

  public static GetUsersInteractorImpl newInstance(dk.nodes.arch.domain.executor.Executor executor, UserManager keychain) {
    return new GetUsersInteractorImpl(executor, keychain);
  }

  @Override
  public GetUsersInteractorImpl get() {
    return newInstance(executor.get(), keychain.get());
  }
}
