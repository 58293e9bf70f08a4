/*
 * Builds FolderShortcutsComponentPresenter instances from providers of FolderCategoriesSource and
 * FolderFlowInteractor kept in fields; create wraps the providers, get resolves them and hands the
 * results to newInstance, which calls the constructor.
 */
package dk.torberel.app.presentation.ui.mail.components.foldershortcuts;

import dk.torberel.app.mail.domain.interactors.categories.FolderCategoriesSource;
import dk.torberel.app.mail.domain.interactors.folder.FolderFlowInteractor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FolderShortcutsComponentPresenterFactory implements Factory<FolderShortcutsComponentPresenter> {
  private final Provider<FolderCategoriesSource> categoriesProvider;

  private final Provider<FolderFlowInteractor> folderInteractorProvider;

  public FolderShortcutsComponentPresenterFactory(
      Provider<FolderCategoriesSource> categoriesProvider,
      Provider<FolderFlowInteractor> folderInteractorProvider) {
    this.categoriesProvider = categoriesProvider;
    this.folderInteractorProvider = folderInteractorProvider;
  }

  @Override
  public FolderShortcutsComponentPresenter get() {
    // Both providers are read on each call, in constructor order: categories first, then the
    // folder interactor.
    return newInstance(
        categoriesProvider.get(),
        folderInteractorProvider.get());
  }

  /**
   * Returns a new factory on each call; the same providers may be wrapped by several factories.
   */
  public static FolderShortcutsComponentPresenterFactory create(
      Provider<FolderCategoriesSource> categoriesProvider,
      Provider<FolderFlowInteractor> folderInteractorProvider) {
    return new FolderShortcutsComponentPresenterFactory(categoriesProvider, folderInteractorProvider);
  }

  /**
   * Lets callers build the presenter directly from resolved dependencies.
   */
  public static FolderShortcutsComponentPresenter newInstance(
      FolderCategoriesSource categories,
      FolderFlowInteractor folderInteractor) {
    return new FolderShortcutsComponentPresenter(categories, folderInteractor);
  }
}
