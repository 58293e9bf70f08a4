/*
 * Supplies DeleteStoreboxAccountLinkInteractorImpl objects to injection. It stores providers for
 * the executor and the ApiService, and get turns them into instances and passes them, in
 * constructor order, to newInstance.
 */
package dk.torberel.app.domain.interactors.storebox;

import app.api.ApiService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeleteStoreboxAccountLinkInteractorFactory implements Factory<DeleteStoreboxAccountLinkInteractorImpl> {
  /**
   * Holds a Provider, not an executor; get calls it once per interactor built.
   */
  private final Provider<dk.nodes.arch.domain.executor.Executor> executor;

  private final Provider<ApiService> apiServiceProvider;

  public DeleteStoreboxAccountLinkInteractorFactory(Provider<dk.nodes.arch.domain.executor.Executor> executorProvider,
      Provider<ApiService> apiServiceProvider) {
    this.executor = executorProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static DeleteStoreboxAccountLinkInteractorFactory create(Provider<dk.nodes.arch.domain.executor.Executor> executorProvider,
      Provider<ApiService> apiServiceProvider) {
    return new DeleteStoreboxAccountLinkInteractorFactory(executorProvider, apiServiceProvider);
  }

  public static DeleteStoreboxAccountLinkInteractorImpl newInstance(dk.nodes.arch.domain.executor.Executor executor,
      ApiService apiService) {
    return new DeleteStoreboxAccountLinkInteractorImpl(executor, apiService);
  }

  @Override
  public DeleteStoreboxAccountLinkInteractorImpl get() {
    // Returns a separate interactor on every call, built from whatever the providers return at
    // that moment.
    return newInstance(executor.get(), apiServiceProvider.get());
  }
}
