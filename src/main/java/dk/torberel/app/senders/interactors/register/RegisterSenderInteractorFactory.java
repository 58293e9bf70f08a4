package dk.torberel.app.senders.interactors.register;

import app.api.ApiService;
import dk.nodes.arch.domain.executor.Executor;
import l6.b_2;
import w8.a_2;

/**
 * Supplies RejectSenderInteractorImpl, built from an executor and an ApiService.
 */
public final class RegisterSenderInteractorFactory implements b_2<RejectSenderInteractorImpl> {
  private final a_2<Executor> executor;

  private final a_2<ApiService> repository;

  public RegisterSenderInteractorFactory(a_2<Executor> executor,
      a_2<ApiService> repository) {
    this.executor = executor;
    this.repository = repository;
  }

  public static RegisterSenderInteractorFactory create(a_2<Executor> executor,
      a_2<ApiService> repository) {
    return new RegisterSenderInteractorFactory(executor, repository);
  }

  public static RejectSenderInteractorImpl newInstance(Executor executor, ApiService repository) {
    return new RejectSenderInteractorImpl(executor, repository);
  }

  @Override
  public RejectSenderInteractorImpl get() {
    // A new instance is constructed on every call.
    return newInstance(executor.get(), repository.get());
  }
}
