/*
 * Dagger factory that produces a GetMailCategoriesInteractorImpl backed by a FolderListRepository.
 * create wraps the provider, and get() resolves it and delegates to newInstance, so both paths run
 * the same constructor call.
 */
package dk.torberel.app.mail.domain.interactors.categories;

import dk.torberel.app.domain.repositories.FolderListRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CategoriesInteractorFactory implements Factory<GetMailCategoriesInteractorImpl> {
  private final Provider<FolderListRepository> repositoryProvider;

  public CategoriesInteractorFactory(Provider<FolderListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static CategoriesInteractorFactory create(
      Provider<FolderListRepository> repositoryProvider) {
    return new CategoriesInteractorFactory(repositoryProvider);
  }

  public static GetMailCategoriesInteractorImpl newInstance(FolderListRepository repository) {
    return new GetMailCategoriesInteractorImpl(repository);
  }

  @Override
  public GetMailCategoriesInteractorImpl get() {
    // A fresh interactor is constructed on each call, and the provider is asked again each time
    // rather than being read once.
    return newInstance(repositoryProvider.get());
  }
}
