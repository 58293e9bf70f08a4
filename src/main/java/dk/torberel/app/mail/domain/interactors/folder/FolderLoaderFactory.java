/*
 * Dagger factory that builds a DeleteFolderInteractorImpl from an Executor and a FolderRepository.
 * get() resolves both providers and hands them to newInstance, whose parameter order, executor
 * then repository, matches the constructor.
 */
package dk.torberel.app.mail.domain.interactors.folder;

import dk.torberel.app.domain.repositories.FolderRepository;
import dk.nodes.arch.domain.executor.Executor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FolderLoaderFactory implements Factory<DeleteFolderInteractorImpl> {
  private final Provider<Executor> executorProvider;

  private final Provider<FolderRepository> repositoryProvider;

  public FolderLoaderFactory(Provider<Executor> executorProvider,
      Provider<FolderRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static FolderLoaderFactory create(Provider<Executor> executorProvider,
      Provider<FolderRepository> repositoryProvider) {
    return new FolderLoaderFactory(executorProvider, repositoryProvider);
  }

  public static DeleteFolderInteractorImpl newInstance(Executor executor, FolderRepository repository) {
    return new DeleteFolderInteractorImpl(executor, repository);
  }

  @Override
  public DeleteFolderInteractorImpl get() {
    // Each call constructs a new DeleteFolderInteractorImpl; the providers decide whether the
    // executor and repository objects are reused.
    return newInstance(executorProvider.get(), repositoryProvider.get());
  }
}
