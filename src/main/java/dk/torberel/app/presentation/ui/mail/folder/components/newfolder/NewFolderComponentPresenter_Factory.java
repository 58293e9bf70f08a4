/*
 * Dagger factory for the new-folder presenter that holds four providers: the application manager,
 * create-folder interactor, folder interactor contract and edit-folder interactor. get() asks each
 * provider once per call, in field order, and hands the values to newInstance, which calls the
 * presenter constructor in the same order. create() just wraps the four providers. Because every
 * argument is positional, any change to the presenter constructor's parameter order must be made
 * in get, create and newInstance together.
 */
package dk.torberel.app.presentation.ui.mail.folder.components.newfolder;

import dk.torberel.app.mail.domain.interactors.folder.CreateFolderInteractor;
import dk.torberel.app.mail.domain.interactors.folder.EditFolderInteractor;
import dk.torberel.app.mail.domain.interactors.folder.FolderInteractorContract;

public final class NewFolderComponentPresenter_Factory implements dagger.internal.Factory<NewFolderComponentPresenter> {
  private final javax.inject.Provider<app.state.ApplicationManager> router;

  private final javax.inject.Provider<CreateFolderInteractor> createFolderInteractor;

  /**
   * Typed by the folder interactor contract rather than by a concrete interactor class.
   */
  private final javax.inject.Provider<FolderInteractorContract> updateFolderInteractor;

  /**
   * Despite its name, this provider supplies an EditFolderInteractor.
   */
  private final javax.inject.Provider<EditFolderInteractor> folderNameValidator;

  public NewFolderComponentPresenter_Factory(javax.inject.Provider<app.state.ApplicationManager> router,
      javax.inject.Provider<CreateFolderInteractor> createFolderInteractor,
      javax.inject.Provider<FolderInteractorContract> updateFolderInteractor,
      javax.inject.Provider<EditFolderInteractor> folderNameValidator) {
    this.router = router;
    this.createFolderInteractor = createFolderInteractor;
    this.updateFolderInteractor = updateFolderInteractor;
    this.folderNameValidator = folderNameValidator;
  }

  @Override
  public NewFolderComponentPresenter get() {
    // Each call builds a new presenter from values taken from the providers now.
    return newInstance(router.get(), createFolderInteractor.get(), updateFolderInteractor.get(), folderNameValidator.get());
  }

  public static NewFolderComponentPresenter_Factory create(javax.inject.Provider<app.state.ApplicationManager> router,
      javax.inject.Provider<CreateFolderInteractor> createFolderInteractor,
      javax.inject.Provider<FolderInteractorContract> updateFolderInteractor,
      javax.inject.Provider<EditFolderInteractor> folderNameValidator) {
    return new NewFolderComponentPresenter_Factory(router, createFolderInteractor, updateFolderInteractor, folderNameValidator);
  }

  public static NewFolderComponentPresenter newInstance(app.state.ApplicationManager router,
      CreateFolderInteractor createFolderInteractor, FolderInteractorContract updateFolderInteractor,
      EditFolderInteractor folderNameValidator) {
    return new NewFolderComponentPresenter(router, createFolderInteractor, updateFolderInteractor, folderNameValidator);
  }
}
