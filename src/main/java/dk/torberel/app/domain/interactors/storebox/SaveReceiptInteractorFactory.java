/*
 * Makes SaveReceiptInteractorImpl objects for injection: get resolves the executor and ApiService
 * providers, and newInstance passes them to the constructor in that order.
 */
package dk.torberel.app.domain.interactors.storebox;

import app.api.ApiService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SaveReceiptInteractorFactory implements Factory<SaveReceiptInteractorImpl> {
  /**
   * A Provider despite its name; it is resolved once per get call.
   */
  private final Provider<dk.nodes.arch.domain.executor.Executor> executor;

  private final Provider<ApiService> apiServiceProvider;

  public SaveReceiptInteractorFactory(Provider<dk.nodes.arch.domain.executor.Executor> executorProvider,
      Provider<ApiService> apiServiceProvider) {
    this.executor = executorProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static SaveReceiptInteractorFactory create(Provider<dk.nodes.arch.domain.executor.Executor> executorProvider,
      Provider<ApiService> apiServiceProvider) {
    return new SaveReceiptInteractorFactory(executorProvider, apiServiceProvider);
  }

  /**
   * Usable without providers; forwards both arguments unchecked to the constructor.
   */
  public static SaveReceiptInteractorImpl newInstance(dk.nodes.arch.domain.executor.Executor executor,
      ApiService apiService) {
    return new SaveReceiptInteractorImpl(executor, apiService);
  }

  @Override
  public SaveReceiptInteractorImpl get() {
    // A new SaveReceiptInteractorImpl on every call, never a cached one.
    return newInstance(executor.get(), apiServiceProvider.get());
  }
}
