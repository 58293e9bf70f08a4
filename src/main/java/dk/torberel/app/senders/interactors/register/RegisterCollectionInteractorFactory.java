/*
 * Lets the dependency graph obtain a GetPendingInteractorImpl from an executor and an ApiService
 * held in Providers. The create method is a static wrapper around the constructor, and both only
 * store the Providers until get() is called.
 */
package dk.torberel.app.senders.interactors.register;

import app.api.ApiService;
import dk.nodes.arch.domain.executor.Executor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegisterCollectionInteractorFactory implements Factory<GetPendingInteractorImpl> {
  private final Provider<Executor> executor;

  private final Provider<ApiService> repository;

  public RegisterCollectionInteractorFactory(Provider<Executor> executor,
      Provider<ApiService> repository) {
    this.executor = executor;
    this.repository = repository;
  }

  public static RegisterCollectionInteractorFactory create(Provider<Executor> executor,
      Provider<ApiService> repository) {
    return new RegisterCollectionInteractorFactory(executor, repository);
  }

  public static GetPendingInteractorImpl newInstance(Executor executor, ApiService repository) {
    return new GetPendingInteractorImpl(executor, repository);
  }

  @Override
  public GetPendingInteractorImpl get() {
    // Resolves the executor and then the ApiService on every call and returns a new
    // GetPendingInteractorImpl built by newInstance.
    return newInstance(executor.get(), repository.get());
  }
}
