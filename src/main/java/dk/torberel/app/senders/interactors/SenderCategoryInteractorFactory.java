package dk.torberel.app.senders.interactors;

import dk.torberel.app.domain.repositories.SenderCategoryRepository;
import dk.nodes.arch.domain.executor.Executor;
import l6.b_2;
import w8.a_2;

/**
 * Supplies GetSenderCategoriesInteractorImpl, built from an executor and a
 * SenderCategoryRepository.
 */
public final class SenderCategoryInteractorFactory implements b_2<GetSenderCategoriesInteractorImpl> {
  private final a_2<Executor> executor;

  private final a_2<SenderCategoryRepository> repository;

  public SenderCategoryInteractorFactory(a_2<Executor> executor,
      a_2<SenderCategoryRepository> repository) {
    this.executor = executor;
    this.repository = repository;
  }

  public static SenderCategoryInteractorFactory create(a_2<Executor> executor,
      a_2<SenderCategoryRepository> repository) {
    return new SenderCategoryInteractorFactory(executor, repository);
  }

  /**
   * Builds directly from dependencies that are already resolved, without going through the a_2
   * fields.
   */
  public static GetSenderCategoriesInteractorImpl newInstance(Executor executor,
      SenderCategoryRepository repository) {
    return new GetSenderCategoriesInteractorImpl(executor, repository);
  }

  @Override
  public GetSenderCategoriesInteractorImpl get() {
    // Every call constructs a new instance.
    return newInstance(executor.get(), repository.get());
  }
}
