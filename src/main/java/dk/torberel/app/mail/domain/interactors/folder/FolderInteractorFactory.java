/*
 * Dagger factory that builds a CreateFolderInteractorImpl from an Executor and a FolderRepository.
 * get() resolves both providers and passes them to newInstance in the same order as the
 * constructor, executor first and repository second.
 */
package dk.torberel.app.mail.domain.interactors.folder;

import dk.torberel.app.domain.repositories.FolderRepository;
import dk.nodes.arch.domain.executor.Executor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FolderInteractorFactory implements Factory<CreateFolderInteractorImpl> {
  private final Provider<Executor> executorProvider;

  private final Provider<FolderRepository> repositoryProvider;

  public FolderInteractorFactory(Provider<Executor> executorProvider,
      Provider<FolderRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static FolderInteractorFactory create(Provider<Executor> executorProvider,
      Provider<FolderRepository> repositoryProvider) {
    return new FolderInteractorFactory(executorProvider, repositoryProvider);
  }

  public static CreateFolderInteractorImpl newInstance(Executor executor, FolderRepository repository) {
    return new CreateFolderInteractorImpl(executor, repository);
  }

  @Override
  public CreateFolderInteractorImpl get() {
    // The executor is fetched before the repository, and a new interactor is built on each call;
    // any sharing of either dependency comes from the provider bindings.
    return newInstance(executorProvider.get(), repositoryProvider.get());
  }
}
