/*
 * Lets the dependency graph obtain a GetSegmentInteractorImpl, built from an executor and an
 * ApiService held in the field named repository. The Providers are stored at construction and are
 * read only when get() runs.
 */
package dk.torberel.app.senders.interactors;

import app.api.ApiService;
import dk.nodes.arch.domain.executor.Executor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SenderInteractorFactory implements Factory<GetSegmentInteractorImpl> {
  private final Provider<Executor> executor;

  private final Provider<ApiService> repository;

  public SenderInteractorFactory(Provider<Executor> executor, Provider<ApiService> repository) {
    this.executor = executor;
    this.repository = repository;
  }

  public static SenderInteractorFactory create(Provider<Executor> executor,
      Provider<ApiService> repository) {
    return new SenderInteractorFactory(executor, repository);
  }

  public static GetSegmentInteractorImpl newInstance(Executor executor, ApiService repository) {
    return new GetSegmentInteractorImpl(executor, repository);
  }

  @Override
  public GetSegmentInteractorImpl get() {
    // Each call resolves both Providers, executor first, and passes the results to newInstance,
    // which constructs a new GetSegmentInteractorImpl every time.
    return newInstance(executor.get(), repository.get());
  }
}
