/*
 * Lets the dependency graph obtain a GetCollectionsInteractorImpl by resolving the executor and
 * the CollectionRepository from their Providers at the moment get() is called. Because newInstance
 * uses new, every get() returns a distinct interactor, while the providers decide whether the
 * dependencies themselves are shared.
 */
package dk.torberel.app.senders.interactors;

import dk.torberel.app.domain.repositories.CollectionRepository;
import dk.nodes.arch.domain.executor.Executor;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies GetCollectionsInteractorImpl, built from an executor and a CollectionRepository, each
 * read through its Provider field.
 */
public final class CollectionInteractorFactory implements Factory<GetCollectionsInteractorImpl> {
  private final Provider<Executor> executor;

  private final Provider<CollectionRepository> repository;

  public CollectionInteractorFactory(Provider<Executor> executor,
      Provider<CollectionRepository> repository) {
    this.executor = executor;
    this.repository = repository;
  }

  public static CollectionInteractorFactory create(Provider<Executor> executor,
      Provider<CollectionRepository> repository) {
    return new CollectionInteractorFactory(executor, repository);
  }

  /**
   * Static path for callers that already hold both dependencies; get() also goes through it, so
   * construction is written in one place.
   */
  public static GetCollectionsInteractorImpl newInstance(Executor executor,
      CollectionRepository repository) {
    return new GetCollectionsInteractorImpl(executor, repository);
  }

  @Override
  public GetCollectionsInteractorImpl get() {
    // Providers are queried here rather than in the constructor, so each call resolves the
    // dependencies afresh, with the executor resolved before the repository because Java evaluates
    // arguments left to right.
    return newInstance(executor.get(), repository.get());
  }
}
