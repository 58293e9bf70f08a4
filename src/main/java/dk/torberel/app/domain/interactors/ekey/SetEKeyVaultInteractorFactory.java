/*
 * Creates SetEKeyVaultInteractorImpl objects for dependency injection from an executor provider
 * and an ApiService provider, resolving both only when get is called.
 */
package dk.torberel.app.domain.interactors.ekey;

import app.api.ApiService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SetEKeyVaultInteractorFactory implements Factory<SetEKeyVaultInteractorImpl> {
  private final Provider<dk.nodes.arch.domain.executor.Executor> executor;

  private final Provider<ApiService> repositoryProvider;

  public SetEKeyVaultInteractorFactory(Provider<dk.nodes.arch.domain.executor.Executor> executorProvider,
      Provider<ApiService> repositoryProvider) {
    this.executor = executorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Static counterpart of the constructor, giving callers a factory from the two providers without
   * writing new.
   */
  public static SetEKeyVaultInteractorFactory create(Provider<dk.nodes.arch.domain.executor.Executor> executorProvider,
      Provider<ApiService> repositoryProvider) {
    return new SetEKeyVaultInteractorFactory(executorProvider, repositoryProvider);
  }

  public static SetEKeyVaultInteractorImpl newInstance(dk.nodes.arch.domain.executor.Executor executor, ApiService repository) {
    return new SetEKeyVaultInteractorImpl(executor, repository);
  }

  @Override
  public SetEKeyVaultInteractorImpl get() {
    // The ApiService obtained here becomes the interactor's repository argument; a fresh
    // interactor is built each time.
    return newInstance(executor.get(), repositoryProvider.get());
  }
}
