package dk.torberel.app.mail.domain.interactors.folder;

import dk.torberel.app.domain.repositories.FolderRepository;
import dk.nodes.arch.domain.executor.Executor;
import l6.b_2;
import w8.a_2;

/**
 * Builds CreateFolderInteractorImpl from an Executor and a FolderRepository.
 */
public final class FolderInteractorFactory implements b_2<CreateFolderInteractorImpl> {
  private final a_2<Executor> executorProvider;

  private final a_2<FolderRepository> repositoryProvider;

  public FolderInteractorFactory(a_2<Executor> executorProvider,
      a_2<FolderRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static FolderInteractorFactory create(a_2<Executor> executorProvider,
      a_2<FolderRepository> repositoryProvider) {
    return new FolderInteractorFactory(executorProvider, repositoryProvider);
  }

  public static CreateFolderInteractorImpl newInstance(Executor executor, FolderRepository repository) {
    return new CreateFolderInteractorImpl(executor, repository);
  }

  /**
   * Both dependencies are fetched again on every call, passed executor first, and a new instance
   * is returned each time.
   */
  @Override
  public CreateFolderInteractorImpl get() {
    return newInstance(executorProvider.get(), repositoryProvider.get());
  }
}
