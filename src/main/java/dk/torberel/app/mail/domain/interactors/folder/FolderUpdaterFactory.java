package dk.torberel.app.mail.domain.interactors.folder;

import dk.torberel.app.domain.repositories.FolderRepository;
import dk.nodes.arch.domain.executor.Executor;
import l6.b_2;
import w8.a_2;

/**
 * Builds EditFolderInteractorImpl from an Executor and a FolderRepository.
 */
public final class FolderUpdaterFactory implements b_2<EditFolderInteractorImpl> {
  private final a_2<Executor> executorProvider;

  private final a_2<FolderRepository> repositoryProvider;

  public FolderUpdaterFactory(a_2<Executor> executorProvider,
      a_2<FolderRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static FolderUpdaterFactory create(a_2<Executor> executorProvider,
      a_2<FolderRepository> repositoryProvider) {
    return new FolderUpdaterFactory(executorProvider, repositoryProvider);
  }

  public static EditFolderInteractorImpl newInstance(Executor executor, FolderRepository repository) {
    return new EditFolderInteractorImpl(executor, repository);
  }

  /**
   * Both dependencies are fetched again on every call, passed executor first, and a new instance
   * is returned each time.
   */
  @Override
  public EditFolderInteractorImpl get() {
    return newInstance(executorProvider.get(), repositoryProvider.get());
  }
}
