/*
 * Dagger factory that yields a GetFoldersInteractor built on a FolderRepository; get() resolves
 * the provider and hands the result to newInstance, which does the construction.
 */
package dk.torberel.app.mail.domain.interactors.folder;

import dk.torberel.app.domain.repositories.FolderRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FolderCountFactory implements Factory<GetFoldersInteractor> {
  private final Provider<FolderRepository> repositoryProvider;

  public FolderCountFactory(Provider<FolderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static FolderCountFactory create(Provider<FolderRepository> repositoryProvider) {
    return new FolderCountFactory(repositoryProvider);
  }

  public static GetFoldersInteractor newInstance(FolderRepository repository) {
    return new GetFoldersInteractor(repository);
  }

  @Override
  public GetFoldersInteractor get() {
    // Each call returns a new GetFoldersInteractor.
    return newInstance(repositoryProvider.get());
  }
}
