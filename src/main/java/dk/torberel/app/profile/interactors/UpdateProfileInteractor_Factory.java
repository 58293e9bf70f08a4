package dk.torberel.app.profile.interactors;

import dk.torberel.app.domain.repositories.ResourceLinkRepository;
import dk.nodes.arch.domain.executor.Executor;

/**
 * Creates a new LogoutInteractorImpl on each get(). The repository goes first and the executor
 * second, as its constructor expects.
 */
public final class UpdateProfileInteractor_Factory implements l6.b_2<LogoutInteractorImpl> {
  private final w8.a_2<ResourceLinkRepository> folderRepositoryProvider;

  private final w8.a_2<Executor> executorProvider;

  public UpdateProfileInteractor_Factory(w8.a_2<ResourceLinkRepository> folderRepositoryProvider, w8.a_2<Executor> executorProvider) {

    this.folderRepositoryProvider = folderRepositoryProvider;
    this.executorProvider = executorProvider;
  }

  public static UpdateProfileInteractor_Factory create(w8.a_2<ResourceLinkRepository> folderRepositoryProvider, w8.a_2<Executor> executorProvider) {
    return new UpdateProfileInteractor_Factory(folderRepositoryProvider, executorProvider);
  }

  public static LogoutInteractorImpl newInstance(ResourceLinkRepository folderRepository, Executor executor) {
    return new LogoutInteractorImpl(folderRepository, executor);
  }

  /**
   * No instance is kept, so every call yields a separate object.
   */
  @Override
  public LogoutInteractorImpl get() {
    return newInstance(folderRepositoryProvider.get(), executorProvider.get());
  }
}
