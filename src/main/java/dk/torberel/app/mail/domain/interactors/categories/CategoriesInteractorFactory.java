package dk.torberel.app.mail.domain.interactors.categories;

import dk.torberel.app.domain.repositories.FolderListRepository;
import l6.b_2;
import w8.a_2;

/**
 * Builds GetMailCategoriesInteractorImpl from one FolderListRepository.
 */
public final class CategoriesInteractorFactory implements b_2<GetMailCategoriesInteractorImpl> {
  private final a_2<FolderListRepository> repositoryProvider;

  public CategoriesInteractorFactory(a_2<FolderListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static CategoriesInteractorFactory create(
      a_2<FolderListRepository> repositoryProvider) {
    return new CategoriesInteractorFactory(repositoryProvider);
  }

  public static GetMailCategoriesInteractorImpl newInstance(FolderListRepository repository) {
    return new GetMailCategoriesInteractorImpl(repository);
  }

  /**
   * Every call builds a new interactor. newInstance skips the stored source and takes a repository
   * directly.
   */
  @Override
  public GetMailCategoriesInteractorImpl get() {
    return newInstance(repositoryProvider.get());
  }
}
