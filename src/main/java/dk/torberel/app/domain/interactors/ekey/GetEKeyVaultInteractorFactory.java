/*
 * Supplies GetEKeyVaultInteractorImpl objects for injection: get resolves the two stored providers
 * and newInstance passes them, executor then ApiService, to the constructor.
 */
package dk.torberel.app.domain.interactors.ekey;

import app.api.ApiService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetEKeyVaultInteractorFactory implements Factory<GetEKeyVaultInteractorImpl> {
  /**
   * Holds a Provider despite its name; get calls it to obtain the executor each time.
   */
  private final Provider<dk.nodes.arch.domain.executor.Executor> executor;

  private final Provider<ApiService> repositoryProvider;

  public GetEKeyVaultInteractorFactory(Provider<dk.nodes.arch.domain.executor.Executor> executorProvider,
      Provider<ApiService> repositoryProvider) {
    this.executor = executorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static GetEKeyVaultInteractorFactory create(Provider<dk.nodes.arch.domain.executor.Executor> executorProvider,
      Provider<ApiService> repositoryProvider) {
    return new GetEKeyVaultInteractorFactory(executorProvider, repositoryProvider);
  }

  public static GetEKeyVaultInteractorImpl newInstance(dk.nodes.arch.domain.executor.Executor executor, ApiService repository) {
    return new GetEKeyVaultInteractorImpl(executor, repository);
  }

  @Override
  public GetEKeyVaultInteractorImpl get() {
    // No instance is kept here; each call yields a separate interactor built from fresh provider
    // lookups.
    return newInstance(executor.get(), repositoryProvider.get());
  }
}
