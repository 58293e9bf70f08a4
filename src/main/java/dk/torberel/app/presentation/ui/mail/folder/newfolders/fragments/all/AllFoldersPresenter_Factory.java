/*
 * Dagger factory for AllFoldersPresenter, holding providers for a GetFoldersInteractor and an
 * EditFolderInteractor. get() resolves both at call time and hands them to newInstance in
 * constructor order, while create wraps the providers without resolving them.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.all;

import dk.torberel.app.mail.domain.interactors.folder.EditFolderInteractor;
import dk.torberel.app.mail.domain.interactors.folder.GetFoldersInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllFoldersPresenter_Factory implements Factory<AllFoldersPresenter> {
  private final Provider<GetFoldersInteractor> getFoldersInteractorProvider;

  private final Provider<EditFolderInteractor> editFolderInteractorProvider;

  public AllFoldersPresenter_Factory(
      Provider<GetFoldersInteractor> getFoldersInteractorProvider,
      Provider<EditFolderInteractor> editFolderInteractorProvider) {
    this.getFoldersInteractorProvider = getFoldersInteractorProvider;
    this.editFolderInteractorProvider = editFolderInteractorProvider;
  }

  @Override
  public AllFoldersPresenter get() {
    // Every call resolves the providers again, so successive presenters share interactor instances
    // only if the providers return the same objects.
    return newInstance(getFoldersInteractorProvider.get(), editFolderInteractorProvider.get());
  }

  public static AllFoldersPresenter_Factory create(
      Provider<GetFoldersInteractor> getFoldersInteractorProvider,
      Provider<EditFolderInteractor> editFolderInteractorProvider) {
    // Equivalent to the public constructor; the providers are stored but not yet asked for values.
    return new AllFoldersPresenter_Factory(getFoldersInteractorProvider, editFolderInteractorProvider);
  }

  public static AllFoldersPresenter newInstance(
      GetFoldersInteractor getFoldersInteractor,
      EditFolderInteractor editFolderInteractor) {
    // Builds the presenter from ready instances and bypasses the providers, so no scoping applies.
    return new AllFoldersPresenter(getFoldersInteractor, editFolderInteractor);
  }
}
