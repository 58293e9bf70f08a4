package dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.all;

import dk.torberel.app.mail.domain.interactors.folder.EditFolderInteractor;
import dk.torberel.app.mail.domain.interactors.folder.GetFoldersInteractor;

import l6.b_2;

import w8.a_2;

/**
 * Each get() call builds a new AllFoldersPresenter, and no instance is cached here.
 */
public final class AllFoldersPresenter_Factory implements b_2<AllFoldersPresenter> {
  private final a_2<GetFoldersInteractor> getFoldersInteractorProvider;

  private final a_2<EditFolderInteractor> editFolderInteractorProvider;

  public AllFoldersPresenter_Factory(
      a_2<GetFoldersInteractor> getFoldersInteractorProvider,
      a_2<EditFolderInteractor> editFolderInteractorProvider) {
    this.getFoldersInteractorProvider = getFoldersInteractorProvider;
    this.editFolderInteractorProvider = editFolderInteractorProvider;
  }

  @Override
  public AllFoldersPresenter get() {
    // The providers are queried left to right, folders interactor first. If one throws, no
    // presenter is built.
    return newInstance(getFoldersInteractorProvider.get(), editFolderInteractorProvider.get());
  }

  public static AllFoldersPresenter_Factory create(
      a_2<GetFoldersInteractor> getFoldersInteractorProvider,
      a_2<EditFolderInteractor> editFolderInteractorProvider) {
    return new AllFoldersPresenter_Factory(getFoldersInteractorProvider, editFolderInteractorProvider);
  }

  /**
   * The two interactors have different types, so a swapped argument order fails to compile.
   */
  public static AllFoldersPresenter newInstance(
      GetFoldersInteractor getFoldersInteractor,
      EditFolderInteractor editFolderInteractor) {
    return new AllFoldersPresenter(getFoldersInteractor, editFolderInteractor);
  }
}
