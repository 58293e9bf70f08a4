/*
 * Dagger factory for the folders presenter that holds three providers: the application manager,
 * the get-folders interactor and the folder flow interactor. get() pulls one value from each
 * provider and passes them to newInstance, which calls the presenter constructor in the same
 * order. create() only wraps the providers. newInstance also lets a caller build a presenter from
 * ready values without providers. The constructor, create and newInstance take the same three
 * arguments in the same order.
 */
package dk.torberel.app.presentation.ui.mail.folder.components;

import dk.torberel.app.mail.domain.interactors.folder.FolderFlowInteractor;
import dk.torberel.app.mail.domain.interactors.folder.GetFoldersInteractor;

public final class FoldersComponentPresenter_Factory implements dagger.internal.Factory<FoldersComponentPresenter> {
  private final javax.inject.Provider<app.state.ApplicationManager> router;

  private final javax.inject.Provider<GetFoldersInteractor> foldersInteractor;

  private final javax.inject.Provider<FolderFlowInteractor> folderUpdateInteractor;

  public FoldersComponentPresenter_Factory(javax.inject.Provider<app.state.ApplicationManager> router,
      javax.inject.Provider<GetFoldersInteractor> foldersInteractor,
      javax.inject.Provider<FolderFlowInteractor> folderUpdateInteractor) {
    this.router = router;
    this.foldersInteractor = foldersInteractor;
    this.folderUpdateInteractor = folderUpdateInteractor;
  }

  @Override
  public FoldersComponentPresenter get() {
    // Each call reads all three providers afresh and returns a new presenter.
    return newInstance(router.get(), foldersInteractor.get(), folderUpdateInteractor.get());
  }

  public static FoldersComponentPresenter_Factory create(javax.inject.Provider<app.state.ApplicationManager> router,
      javax.inject.Provider<GetFoldersInteractor> foldersInteractor,
      javax.inject.Provider<FolderFlowInteractor> folderUpdateInteractor) {
    return new FoldersComponentPresenter_Factory(router, foldersInteractor, folderUpdateInteractor);
  }

  public static FoldersComponentPresenter newInstance(app.state.ApplicationManager router,
      GetFoldersInteractor foldersInteractor, FolderFlowInteractor folderUpdateInteractor) {
    return new FoldersComponentPresenter(router, foldersInteractor, folderUpdateInteractor);
  }
}
