/*
 * Dagger factory that builds an EditFolderInteractorImpl from an Executor and a FolderRepository.
 * get() resolves both providers and passes them to newInstance, executor first and repository
 * second, so the order matches the constructor.
 */
package dk.torberel.app.mail.domain.interactors.folder;

import dk.torberel.app.domain.repositories.FolderRepository;
import dk.nodes.arch.domain.executor.Executor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FolderUpdaterFactory implements Factory<EditFolderInteractorImpl> {
  private final Provider<Executor> executorProvider;

  private final Provider<FolderRepository> repositoryProvider;

  public FolderUpdaterFactory(Provider<Executor> executorProvider,
      Provider<FolderRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static FolderUpdaterFactory create(Provider<Executor> executorProvider,
      Provider<FolderRepository> repositoryProvider) {
    return new FolderUpdaterFactory(executorProvider, repositoryProvider);
  }

  public static EditFolderInteractorImpl newInstance(Executor executor, FolderRepository repository) {
    return new EditFolderInteractorImpl(executor, repository);
  }

  @Override
  public EditFolderInteractorImpl get() {
    // A fresh EditFolderInteractorImpl results from every call, while reuse of the executor or
    // repository depends on how each provider is bound.
    return newInstance(executorProvider.get(), repositoryProvider.get());
  }
}
