package dk.torberel.app.senders.interactors.register;

import app.api.ApiService;
import dk.nodes.arch.domain.executor.Executor;
import l6.b_2;
import w8.a_2;

/**
 * Supplies GetPendingInteractorImpl, which is built from an executor and an ApiService held in the
 * field named repository.
 */
public final class RegisterCollectionInteractorFactory implements b_2<GetPendingInteractorImpl> {
  private final a_2<Executor> executor;

  private final a_2<ApiService> repository;

  public RegisterCollectionInteractorFactory(a_2<Executor> executor,
      a_2<ApiService> repository) {
    this.executor = executor;
    this.repository = repository;
  }

  public static RegisterCollectionInteractorFactory create(a_2<Executor> executor,
      a_2<ApiService> repository) {
    return new RegisterCollectionInteractorFactory(executor, repository);
  }

  public static GetPendingInteractorImpl newInstance(Executor executor, ApiService repository) {
    return new GetPendingInteractorImpl(executor, repository);
  }

  @Override
  public GetPendingInteractorImpl get() {
    // A new instance is constructed on every call.
    return newInstance(executor.get(), repository.get());
  }
}
