/*
 * Supplies UpdateStoreboxFlagsInteractorImpl objects to injection. The constructor keeps two
 * providers, one for the executor and one for the ApiService, and get resolves them and hands the
 * results to newInstance.
 */
package dk.torberel.app.domain.interactors.storebox;

import app.api.ApiService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpdateStoreboxFlagsInteractorFactory implements Factory<UpdateStoreboxFlagsInteractorImpl> {
  private final Provider<dk.nodes.arch.domain.executor.Executor> executor;

  private final Provider<ApiService> apiServiceProvider;

  public UpdateStoreboxFlagsInteractorFactory(Provider<dk.nodes.arch.domain.executor.Executor> executorProvider,
      Provider<ApiService> apiServiceProvider) {
    this.executor = executorProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static UpdateStoreboxFlagsInteractorFactory create(Provider<dk.nodes.arch.domain.executor.Executor> executorProvider,
      Provider<ApiService> apiServiceProvider) {
    return new UpdateStoreboxFlagsInteractorFactory(executorProvider, apiServiceProvider);
  }

  /**
   * Constructs the interactor straight from instances, in executor, ApiService order.
   */
  public static UpdateStoreboxFlagsInteractorImpl newInstance(dk.nodes.arch.domain.executor.Executor executor,
      ApiService apiService) {
    return new UpdateStoreboxFlagsInteractorImpl(executor, apiService);
  }

  @Override
  public UpdateStoreboxFlagsInteractorImpl get() {
    // Nothing is cached; each call performs fresh provider lookups and builds a new interactor.
    return newInstance(executor.get(), apiServiceProvider.get());
  }
}
