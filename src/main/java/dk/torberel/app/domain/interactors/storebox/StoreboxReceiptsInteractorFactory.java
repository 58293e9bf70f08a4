/*
 * Produces StoreboxReceiptsInteractorImpl objects for injection from stored executor and
 * ApiService providers. These are resolved only when get runs and are then passed through
 * newInstance to the constructor.
 */
package dk.torberel.app.domain.interactors.storebox;

import app.api.ApiService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StoreboxReceiptsInteractorFactory implements Factory<StoreboxReceiptsInteractorImpl> {
  private final Provider<dk.nodes.arch.domain.executor.Executor> executor;

  /**
   * Supplies the ApiService that the interactor receives after the executor.
   */
  private final Provider<ApiService> apiServiceProvider;

  public StoreboxReceiptsInteractorFactory(Provider<dk.nodes.arch.domain.executor.Executor> executorProvider,
      Provider<ApiService> apiServiceProvider) {
    this.executor = executorProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static StoreboxReceiptsInteractorFactory create(Provider<dk.nodes.arch.domain.executor.Executor> executorProvider,
      Provider<ApiService> apiServiceProvider) {
    return new StoreboxReceiptsInteractorFactory(executorProvider, apiServiceProvider);
  }

  public static StoreboxReceiptsInteractorImpl newInstance(dk.nodes.arch.domain.executor.Executor executor,
      ApiService apiService) {
    return new StoreboxReceiptsInteractorImpl(executor, apiService);
  }

  @Override
  public StoreboxReceiptsInteractorImpl get() {
    // Returns a new interactor per call; the providers determine whether the underlying objects
    // are shared.
    return newInstance(executor.get(), apiServiceProvider.get());
  }
}
