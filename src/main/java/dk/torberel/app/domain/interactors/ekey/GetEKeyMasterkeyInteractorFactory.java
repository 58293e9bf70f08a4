/*
 * Supplies GetEKeyMasterkeyInteractorImpl objects to dependency injection. get reads the executor
 * and ApiService providers and hands both to newInstance, which calls the constructor with the
 * executor first; create merely wraps the constructor.
 */
package dk.torberel.app.domain.interactors.ekey;

import app.api.ApiService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetEKeyMasterkeyInteractorFactory implements Factory<GetEKeyMasterkeyInteractorImpl> {
  private final Provider<dk.nodes.arch.domain.executor.Executor> executor;

  private final Provider<ApiService> repositoryProvider;

  public GetEKeyMasterkeyInteractorFactory(Provider<dk.nodes.arch.domain.executor.Executor> executorProvider,
      Provider<ApiService> repositoryProvider) {
    this.executor = executorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static GetEKeyMasterkeyInteractorFactory create(Provider<dk.nodes.arch.domain.executor.Executor> executorProvider,
      Provider<ApiService> repositoryProvider) {
    return new GetEKeyMasterkeyInteractorFactory(executorProvider, repositoryProvider);
  }

  /**
   * Lets a caller that already holds plain instances build the interactor without going through
   * providers.
   */
  public static GetEKeyMasterkeyInteractorImpl newInstance(dk.nodes.arch.domain.executor.Executor executor,
      ApiService repository) {
    return new GetEKeyMasterkeyInteractorImpl(executor, repository);
  }

  @Override
  public GetEKeyMasterkeyInteractorImpl get() {
    // Both providers are asked again on every call, so any sharing of these objects depends on
    // their bindings.
    return newInstance(executor.get(), repositoryProvider.get());
  }
}
