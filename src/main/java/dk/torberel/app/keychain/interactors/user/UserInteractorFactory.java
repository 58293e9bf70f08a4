/*
 * Supplies Dagger with UserInteractorImpl objects that depend on an Executor and a SyncRepository.
 * Construction only records the two providers. On each get() both providers are queried and the
 * results are passed to newInstance, which calls the constructor, so each call yields a distinct
 * interactor. The static methods allow building without a factory instance.
 */
package dk.torberel.app.keychain.interactors.user;

import dk.torberel.app.domain.repositories.SyncRepository;

public final class UserInteractorFactory implements dagger.internal.Factory<UserInteractorImpl> {
  private final javax.inject.Provider<dk.nodes.arch.domain.executor.Executor> executor;

  private final javax.inject.Provider<SyncRepository> repository;

  public UserInteractorFactory(javax.inject.Provider<dk.nodes.arch.domain.executor.Executor> executor, javax.inject.Provider<SyncRepository> repository) {
    this.executor = executor;
    this.repository = repository;
  }

  public static UserInteractorFactory create(javax.inject.Provider<dk.nodes.arch.domain.executor.Executor> executor,
      javax.inject.Provider<SyncRepository> repository) {
    return new UserInteractorFactory(executor, repository);
  }

  public static UserInteractorImpl newInstance(dk.nodes.arch.domain.executor.Executor executor, SyncRepository repository) {
    return new UserInteractorImpl(executor, repository);
  }

  @Override
  public UserInteractorImpl get() {
    return newInstance(executor.get(), repository.get());
  }
}
