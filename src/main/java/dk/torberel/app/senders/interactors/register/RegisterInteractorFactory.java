package dk.torberel.app.senders.interactors.register;

import app.api.ApiService;
import dk.nodes.arch.domain.executor.Executor;
import l6.b_2;
import w8.a_2;

/**
 * Supplies GetRegistrationsInteractorImpl, built from an executor and an ApiService held in the
 * field named repository.
 */
public final class RegisterInteractorFactory implements b_2<GetRegistrationsInteractorImpl> {
  private final a_2<Executor> executor;

  private final a_2<ApiService> repository;

  public RegisterInteractorFactory(a_2<Executor> executor, a_2<ApiService> repository) {
    this.executor = executor;
    this.repository = repository;
  }

  public static RegisterInteractorFactory create(a_2<Executor> executor,
      a_2<ApiService> repository) {
    return new RegisterInteractorFactory(executor, repository);
  }

  public static GetRegistrationsInteractorImpl newInstance(Executor executor,
      ApiService repository) {
    return new GetRegistrationsInteractorImpl(executor, repository);
  }

  @Override
  public GetRegistrationsInteractorImpl get() {
    // Builds a new instance on each call, fetching both dependencies again.
    return newInstance(executor.get(), repository.get());
  }
}
