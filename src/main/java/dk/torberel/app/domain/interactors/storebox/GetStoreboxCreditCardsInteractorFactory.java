/*
 * Hands out GetStoreboxCreditCardsInteractorImpl objects for injection. The two stored providers,
 * for the executor and the ApiService, are resolved only inside get, which then calls newInstance
 * to run the constructor.
 */
package dk.torberel.app.domain.interactors.storebox;

import app.api.ApiService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetStoreboxCreditCardsInteractorFactory implements Factory<GetStoreboxCreditCardsInteractorImpl> {
  private final Provider<dk.nodes.arch.domain.executor.Executor> executor;

  private final Provider<ApiService> apiServiceProvider;

  public GetStoreboxCreditCardsInteractorFactory(Provider<dk.nodes.arch.domain.executor.Executor> executorProvider,
      Provider<ApiService> apiServiceProvider) {
    this.executor = executorProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Equivalent to calling the public constructor with the same two providers.
   */
  public static GetStoreboxCreditCardsInteractorFactory create(Provider<dk.nodes.arch.domain.executor.Executor> executorProvider,
      Provider<ApiService> apiServiceProvider) {
    return new GetStoreboxCreditCardsInteractorFactory(executorProvider, apiServiceProvider);
  }

  public static GetStoreboxCreditCardsInteractorImpl newInstance(dk.nodes.arch.domain.executor.Executor executor,
      ApiService apiService) {
    return new GetStoreboxCreditCardsInteractorImpl(executor, apiService);
  }

  @Override
  public GetStoreboxCreditCardsInteractorImpl get() {
    // No caching: every call asks both providers again and builds a new interactor.
    return newInstance(executor.get(), apiServiceProvider.get());
  }
}
