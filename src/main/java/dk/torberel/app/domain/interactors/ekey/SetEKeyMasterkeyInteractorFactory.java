/*
 * Produces SetEKeyMasterkeyInteractorImpl objects for injection. The constructor stores the
 * executor and ApiService providers, and nothing is resolved until get runs, which then delegates
 * the actual construction to newInstance.
 */
package dk.torberel.app.domain.interactors.ekey;

import app.api.ApiService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SetEKeyMasterkeyInteractorFactory implements Factory<SetEKeyMasterkeyInteractorImpl> {
  private final Provider<dk.nodes.arch.domain.executor.Executor> executor;

  /**
   * Named for a repository, but supplies the ApiService passed to the interactor as its second
   * constructor argument.
   */
  private final Provider<ApiService> repositoryProvider;

  public SetEKeyMasterkeyInteractorFactory(Provider<dk.nodes.arch.domain.executor.Executor> executorProvider,
      Provider<ApiService> repositoryProvider) {
    this.executor = executorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static SetEKeyMasterkeyInteractorFactory create(Provider<dk.nodes.arch.domain.executor.Executor> executorProvider,
      Provider<ApiService> repositoryProvider) {
    return new SetEKeyMasterkeyInteractorFactory(executorProvider, repositoryProvider);
  }

  public static SetEKeyMasterkeyInteractorImpl newInstance(dk.nodes.arch.domain.executor.Executor executor, ApiService repository) {
    return new SetEKeyMasterkeyInteractorImpl(executor, repository);
  }

  @Override
  public SetEKeyMasterkeyInteractorImpl get() {
    // Resolves the executor before the ApiService; each call returns a new interactor.
    return newInstance(executor.get(), repositoryProvider.get());
  }
}
