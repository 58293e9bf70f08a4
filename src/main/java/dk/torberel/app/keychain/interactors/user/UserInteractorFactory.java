package dk.torberel.app.keychain.interactors.user;

import dk.torberel.app.domain.repositories.SyncRepository;

/**
 * Builds UserInteractorImpl from an executor wrapper and a SyncRepository wrapper, stored unread
 * until get().
 */
public final class UserInteractorFactory implements l6.b_2<UserInteractorImpl> {
  private final w8.a_2<dk.nodes.arch.domain.executor.a_2> executor;

  private final w8.a_2<SyncRepository> repository;

  public UserInteractorFactory(w8.a_2<dk.nodes.arch.domain.executor.a_2> executor, w8.a_2<SyncRepository> repository) {
    this.executor = executor;
    this.repository = repository;
  }

  public static UserInteractorFactory create(w8.a_2<dk.nodes.arch.domain.executor.a_2> executor,
      w8.a_2<SyncRepository> repository) {
    return new UserInteractorFactory(executor, repository);
  }

  public static UserInteractorImpl newInstance(dk.nodes.arch.domain.executor.a_2 executor, SyncRepository repository) {
    return new UserInteractorImpl(executor, repository);
  }

  @Override
  public UserInteractorImpl get() {
    // Each call returns a new interactor. A null wrapper throws NullPointerException here.
    return newInstance(executor.get(), repository.get());
  }
}
