package dk.torberel.app.presentation.ui.mail.folder.components.newfolder;

import dk.torberel.app.mail.domain.interactors.folder.CreateFolderInteractor;
import dk.torberel.app.mail.domain.interactors.folder.EditFolderInteractor;
import dk.torberel.app.mail.domain.interactors.folder.FolderInteractorContract;

/**
 * Holds four providers. None is resolved until get() runs.
 */
public final class NewFolderComponentPresenter_Factory implements l6.b_2<NewFolderComponentPresenter> {
  private final w8.a_2<r6.a_2> router;

  private final w8.a_2<CreateFolderInteractor> createFolderInteractor;

  private final w8.a_2<FolderInteractorContract> updateFolderInteractor;

  private final w8.a_2<EditFolderInteractor> folderNameValidator;

  public NewFolderComponentPresenter_Factory(w8.a_2<r6.a_2> router,
      w8.a_2<CreateFolderInteractor> createFolderInteractor,
      w8.a_2<FolderInteractorContract> updateFolderInteractor,
      w8.a_2<EditFolderInteractor> folderNameValidator) {
    this.router = router;
    this.createFolderInteractor = createFolderInteractor;
    this.updateFolderInteractor = updateFolderInteractor;
    this.folderNameValidator = folderNameValidator;
  }

  /**
   * Every call resolves all four providers and constructs a new presenter.
   */
  @Override
  public NewFolderComponentPresenter get() {
    return newInstance(router.get(), createFolderInteractor.get(), updateFolderInteractor.get(), folderNameValidator.get());
  }

  public static NewFolderComponentPresenter_Factory create(w8.a_2<r6.a_2> router,
      w8.a_2<CreateFolderInteractor> createFolderInteractor,
      w8.a_2<FolderInteractorContract> updateFolderInteractor,
      w8.a_2<EditFolderInteractor> folderNameValidator) {
    return new NewFolderComponentPresenter_Factory(router, createFolderInteractor, updateFolderInteractor, folderNameValidator);
  }

  /**
   * Parameter order is fixed by the constructor: router, createFolderInteractor,
   * updateFolderInteractor, then the EditFolderInteractor held as folderNameValidator.
   */
  public static NewFolderComponentPresenter newInstance(r6.a_2 router,
      CreateFolderInteractor createFolderInteractor, FolderInteractorContract updateFolderInteractor,
      EditFolderInteractor folderNameValidator) {
    return new NewFolderComponentPresenter(router, createFolderInteractor, updateFolderInteractor, folderNameValidator);
  }
}
