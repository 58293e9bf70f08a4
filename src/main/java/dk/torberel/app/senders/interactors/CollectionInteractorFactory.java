package dk.torberel.app.senders.interactors;

import dk.torberel.app.domain.repositories.CollectionRepository;
import dk.nodes.arch.domain.executor.Executor;
import l6.b_2;
import w8.a_2;

/**
 * Supplies GetCollectionsInteractorImpl, built from an executor and a CollectionRepository, each
 * read through its a_2 field.
 */
public final class CollectionInteractorFactory implements b_2<GetCollectionsInteractorImpl> {
  private final a_2<Executor> executor;

  private final a_2<CollectionRepository> repository;

  public CollectionInteractorFactory(a_2<Executor> executor,
      a_2<CollectionRepository> repository) {
    this.executor = executor;
    this.repository = repository;
  }

  public static CollectionInteractorFactory create(a_2<Executor> executor,
      a_2<CollectionRepository> repository) {
    return new CollectionInteractorFactory(executor, repository);
  }

  public static GetCollectionsInteractorImpl newInstance(Executor executor,
      CollectionRepository repository) {
    return new GetCollectionsInteractorImpl(executor, repository);
  }

  @Override
  public GetCollectionsInteractorImpl get() {
    // Both dependencies are fetched and a new instance is constructed on every call. No instance
    // is kept here.
    return newInstance(executor.get(), repository.get());
  }
}
