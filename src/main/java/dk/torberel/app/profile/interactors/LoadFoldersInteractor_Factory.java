/*
 * Builds FetchUserInteractorImpl objects from a ResourceLinkRepository provider and an Executor
 * provider. get reads both providers on every call and passes the values, repository first, to
 * newInstance, which calls the constructor. create is the static entry point that stores the
 * providers. newInstance can also be called directly when both values are already at hand.
 */
package dk.torberel.app.profile.interactors;

import dk.torberel.app.domain.repositories.ResourceLinkRepository;
import dk.nodes.arch.domain.executor.Executor;

public final class LoadFoldersInteractor_Factory implements dagger.internal.Factory<FetchUserInteractorImpl> {
  private final javax.inject.Provider<ResourceLinkRepository> folderRepositoryProvider;

  private final javax.inject.Provider<Executor> executorProvider;

  public LoadFoldersInteractor_Factory(javax.inject.Provider<ResourceLinkRepository> folderRepositoryProvider, javax.inject.Provider<Executor> executorProvider) {

    this.folderRepositoryProvider = folderRepositoryProvider;
    this.executorProvider = executorProvider;
  }

  public static LoadFoldersInteractor_Factory create(javax.inject.Provider<ResourceLinkRepository> folderRepositoryProvider, javax.inject.Provider<Executor> executorProvider) {
    return new LoadFoldersInteractor_Factory(folderRepositoryProvider, executorProvider);
  }

  public static FetchUserInteractorImpl newInstance(ResourceLinkRepository folderRepository, Executor executor) {
    return new FetchUserInteractorImpl(folderRepository, executor);
  }

  @Override
  public FetchUserInteractorImpl get() {
    return newInstance(folderRepositoryProvider.get(), executorProvider.get());
  }
}
