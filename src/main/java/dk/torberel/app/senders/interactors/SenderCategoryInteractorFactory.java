/*
 * Lets the dependency graph obtain a GetSenderCategoriesInteractorImpl from an executor and a
 * SenderCategoryRepository held as Providers. The create method and the constructor only store the
 * two Providers; nothing is resolved until get() runs, and each get() constructs a new interactor
 * through newInstance.
 */
package dk.torberel.app.senders.interactors;

import dk.torberel.app.domain.repositories.SenderCategoryRepository;
import dk.nodes.arch.domain.executor.Executor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SenderCategoryInteractorFactory implements Factory<GetSenderCategoriesInteractorImpl> {
  private final Provider<Executor> executor;

  private final Provider<SenderCategoryRepository> repository;

  public SenderCategoryInteractorFactory(Provider<Executor> executor,
      Provider<SenderCategoryRepository> repository) {
    this.executor = executor;
    this.repository = repository;
  }

  public static SenderCategoryInteractorFactory create(Provider<Executor> executor,
      Provider<SenderCategoryRepository> repository) {
    return new SenderCategoryInteractorFactory(executor, repository);
  }

  /**
   * Builds directly from dependencies that are already resolved, without going through the Provider
   * fields.
   */
  public static GetSenderCategoriesInteractorImpl newInstance(Executor executor,
      SenderCategoryRepository repository) {
    return new GetSenderCategoriesInteractorImpl(executor, repository);
  }

  @Override
  public GetSenderCategoriesInteractorImpl get() {
    // Both Providers are read on every call, the executor first, so the providers control whether
    // the same dependency objects are reused across interactors.
    return newInstance(executor.get(), repository.get());
  }
}
