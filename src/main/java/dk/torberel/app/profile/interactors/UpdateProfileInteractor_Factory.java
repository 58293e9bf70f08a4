/*
 * Builds LogoutInteractorImpl objects from a ResourceLinkRepository provider and an Executor
 * provider. get reads both providers on every call and passes them to newInstance, repository
 * first, which calls the constructor. create only stores the providers. newInstance also serves
 * callers that already hold both values and need no providers.
 */
package dk.torberel.app.profile.interactors;

import dk.torberel.app.domain.repositories.ResourceLinkRepository;
import dk.nodes.arch.domain.executor.Executor;

public final class UpdateProfileInteractor_Factory implements dagger.internal.Factory<LogoutInteractorImpl> {
  private final javax.inject.Provider<ResourceLinkRepository> folderRepositoryProvider;

  private final javax.inject.Provider<Executor> executorProvider;

  public UpdateProfileInteractor_Factory(javax.inject.Provider<ResourceLinkRepository> folderRepositoryProvider, javax.inject.Provider<Executor> executorProvider) {

    this.folderRepositoryProvider = folderRepositoryProvider;
    this.executorProvider = executorProvider;
  }

  public static UpdateProfileInteractor_Factory create(javax.inject.Provider<ResourceLinkRepository> folderRepositoryProvider, javax.inject.Provider<Executor> executorProvider) {
    return new UpdateProfileInteractor_Factory(folderRepositoryProvider, executorProvider);
  }

  public static LogoutInteractorImpl newInstance(ResourceLinkRepository folderRepository, Executor executor) {
    return new LogoutInteractorImpl(folderRepository, executor);
  }

  @Override
  public LogoutInteractorImpl get() {
    return newInstance(folderRepositoryProvider.get(), executorProvider.get());
  }
}
