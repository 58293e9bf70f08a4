/*
 * Lets the dependency graph obtain a GetRegistrationsInteractorImpl from an executor and an
 * ApiService, each held as a Provider. Construction and create only store the Providers; get()
 * resolves them and delegates to newInstance.
 */
package dk.torberel.app.senders.interactors.register;

import app.api.ApiService;
import dk.nodes.arch.domain.executor.Executor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegisterInteractorFactory implements Factory<GetRegistrationsInteractorImpl> {
  private final Provider<Executor> executor;

  private final Provider<ApiService> repository;

  public RegisterInteractorFactory(Provider<Executor> executor, Provider<ApiService> repository) {
    this.executor = executor;
    this.repository = repository;
  }

  public static RegisterInteractorFactory create(Provider<Executor> executor,
      Provider<ApiService> repository) {
    return new RegisterInteractorFactory(executor, repository);
  }

  public static GetRegistrationsInteractorImpl newInstance(Executor executor,
      ApiService repository) {
    return new GetRegistrationsInteractorImpl(executor, repository);
  }

  @Override
  public GetRegistrationsInteractorImpl get() {
    // Executor is resolved before the ApiService, and a new GetRegistrationsInteractorImpl is
    // built on each call.
    return newInstance(executor.get(), repository.get());
  }
}
