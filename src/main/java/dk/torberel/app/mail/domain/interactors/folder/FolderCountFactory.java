package dk.torberel.app.mail.domain.interactors.folder;

import dk.torberel.app.domain.repositories.FolderRepository;
import l6.b_2;
import w8.a_2;

/**
 * Builds GetFoldersInteractor from one FolderRepository.
 */
public final class FolderCountFactory implements b_2<GetFoldersInteractor> {
  private final a_2<FolderRepository> repositoryProvider;

  public FolderCountFactory(a_2<FolderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static FolderCountFactory create(a_2<FolderRepository> repositoryProvider) {
    return new FolderCountFactory(repositoryProvider);
  }

  public static GetFoldersInteractor newInstance(FolderRepository repository) {
    return new GetFoldersInteractor(repository);
  }

  /**
   * Each call fetches the repository again and returns a new interactor.
   */
  @Override
  public GetFoldersInteractor get() {
    return newInstance(repositoryProvider.get());
  }
}
