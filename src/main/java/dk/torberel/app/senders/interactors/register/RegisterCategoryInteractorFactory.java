package dk.torberel.app.senders.interactors.register;

import app.api.ApiService;
import dk.nodes.arch.domain.executor.Executor;
import l6.b_2;
import w8.a_2;

/**
 * Supplies RegisterAllPrivateSendersInteractorImpl, built from an executor and an ApiService.
 */
public final class RegisterCategoryInteractorFactory implements b_2<RegisterAllPrivateSendersInteractorImpl> {
  private final a_2<Executor> executor;

  private final a_2<ApiService> repository;

  public RegisterCategoryInteractorFactory(a_2<Executor> executor,
      a_2<ApiService> repository) {
    this.executor = executor;
    this.repository = repository;
  }

  public static RegisterCategoryInteractorFactory create(a_2<Executor> executor,
      a_2<ApiService> repository) {
    return new RegisterCategoryInteractorFactory(executor, repository);
  }

  public static RegisterAllPrivateSendersInteractorImpl newInstance(Executor executor,
      ApiService repository) {
    return new RegisterAllPrivateSendersInteractorImpl(executor, repository);
  }

  @Override
  public RegisterAllPrivateSendersInteractorImpl get() {
    // A new instance is created per call, and both dependencies are fetched each time.
    return newInstance(executor.get(), repository.get());
  }
}
