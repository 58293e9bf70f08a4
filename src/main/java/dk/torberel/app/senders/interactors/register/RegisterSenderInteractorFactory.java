/*
 * Lets the dependency graph obtain a RejectSenderInteractorImpl from an executor and an ApiService
 * kept in Providers. The Providers are stored when the factory is built and are read only when
 * get() is called.
 */
package dk.torberel.app.senders.interactors.register;

import app.api.ApiService;
import dk.nodes.arch.domain.executor.Executor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegisterSenderInteractorFactory implements Factory<RejectSenderInteractorImpl> {
  private final Provider<Executor> executor;

  private final Provider<ApiService> repository;

  public RegisterSenderInteractorFactory(Provider<Executor> executor,
      Provider<ApiService> repository) {
    this.executor = executor;
    this.repository = repository;
  }

  public static RegisterSenderInteractorFactory create(Provider<Executor> executor,
      Provider<ApiService> repository) {
    return new RegisterSenderInteractorFactory(executor, repository);
  }

  public static RejectSenderInteractorImpl newInstance(Executor executor, ApiService repository) {
    return new RejectSenderInteractorImpl(executor, repository);
  }

  @Override
  public RejectSenderInteractorImpl get() {
    // Each call resolves the executor and then the ApiService and passes them to newInstance,
    // which constructs a new RejectSenderInteractorImpl.
    return newInstance(executor.get(), repository.get());
  }
}
