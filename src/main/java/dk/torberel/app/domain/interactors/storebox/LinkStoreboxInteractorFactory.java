/*
 * Builds LinkStoreboxInteractorImpl objects for injection from two stored providers, one for the
 * executor and one for the ApiService, resolved each time get runs.
 */
package dk.torberel.app.domain.interactors.storebox;

import app.api.ApiService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LinkStoreboxInteractorFactory implements Factory<LinkStoreboxInteractorImpl> {
  private final Provider<dk.nodes.arch.domain.executor.Executor> executor;

  private final Provider<ApiService> apiServiceProvider;

  public LinkStoreboxInteractorFactory(Provider<dk.nodes.arch.domain.executor.Executor> executorProvider,
      Provider<ApiService> apiServiceProvider) {
    this.executor = executorProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static LinkStoreboxInteractorFactory create(Provider<dk.nodes.arch.domain.executor.Executor> executorProvider,
      Provider<ApiService> apiServiceProvider) {
    return new LinkStoreboxInteractorFactory(executorProvider, apiServiceProvider);
  }

  /**
   * Direct construction from instances, in the same executor, ApiService order as the constructor.
   */
  public static LinkStoreboxInteractorImpl newInstance(dk.nodes.arch.domain.executor.Executor executor,
      ApiService apiService) {
    return new LinkStoreboxInteractorImpl(executor, apiService);
  }

  @Override
  public LinkStoreboxInteractorImpl get() {
    // Returns a fresh interactor per call; executor or service objects are shared only if the
    // providers' own bindings share them.
    return newInstance(executor.get(), apiServiceProvider.get());
  }
}
