/*
 * Supplies PutStoreboxProfileInteractorImpl objects to injection. Its constructor only stores the
 * executor and ApiService providers; nothing is resolved until get, which passes both instances
 * through newInstance into the interactor.
 */
package dk.torberel.app.domain.interactors.storebox;

import app.api.ApiService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PutStoreboxProfileInteractorFactory implements Factory<PutStoreboxProfileInteractorImpl> {
  private final Provider<dk.nodes.arch.domain.executor.Executor> executor;

  /**
   * Source of the ApiService handed to the interactor as its second argument.
   */
  private final Provider<ApiService> apiServiceProvider;

  public PutStoreboxProfileInteractorFactory(Provider<dk.nodes.arch.domain.executor.Executor> executorProvider,
      Provider<ApiService> apiServiceProvider) {
    this.executor = executorProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static PutStoreboxProfileInteractorFactory create(Provider<dk.nodes.arch.domain.executor.Executor> executorProvider,
      Provider<ApiService> apiServiceProvider) {
    return new PutStoreboxProfileInteractorFactory(executorProvider, apiServiceProvider);
  }

  public static PutStoreboxProfileInteractorImpl newInstance(dk.nodes.arch.domain.executor.Executor executor,
      ApiService apiService) {
    return new PutStoreboxProfileInteractorImpl(executor, apiService);
  }

  @Override
  public PutStoreboxProfileInteractorImpl get() {
    // Each call resolves both providers and creates a distinct interactor.
    return newInstance(executor.get(), apiServiceProvider.get());
  }
}
