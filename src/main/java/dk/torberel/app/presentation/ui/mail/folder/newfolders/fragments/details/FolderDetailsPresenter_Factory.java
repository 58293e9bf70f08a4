/*
 * Dagger factory for FolderDetailsPresenter, which needs an AppStateManager plus five interactors
 * for getting messages, updating, deleting and moving messages, and getting folders. The
 * constructor only stores the six providers. get() resolves each one and passes the results to
 * newInstance, which calls the presenter constructor in the same fixed order. create is a static
 * wrapper around the constructor.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.details;

import app.state.AppStateManager;

import dk.torberel.app.mail.domain.interactors.folder.GetFoldersInteractor;
import dk.torberel.app.mail.domain.interactors.message.GetMessagesInteractor;
import dk.torberel.app.mail.domain.interactors.messageoperations.DeleteMessagesInteractor;
import dk.torberel.app.mail.domain.interactors.messageoperations.MoveMessagesInteractor;
import dk.torberel.app.mail.domain.interactors.messageoperations.UpdateMessageInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FolderDetailsPresenter_Factory implements Factory<FolderDetailsPresenter> {
  /**
   * Stored as a provider rather than an instance, as are the five interactor providers, so each
   * get() obtains its dependencies at call time.
   */
  private final Provider<AppStateManager> appStateProvider;

  private final Provider<GetMessagesInteractor> getMessagesInteractorProvider;

  private final Provider<UpdateMessageInteractor> updateMessageInteractorProvider;

  private final Provider<DeleteMessagesInteractor> deleteMessagesInteractorProvider;

  private final Provider<MoveMessagesInteractor> moveMessagesInteractorProvider;

  private final Provider<GetFoldersInteractor> getFoldersInteractorProvider;

  /**
   * Nothing is resolved here, so building the factory creates no dependencies, and any failure in
   * a provider surfaces only on the first get().
   */
  public FolderDetailsPresenter_Factory(
      Provider<AppStateManager> appStateProvider,
      Provider<GetMessagesInteractor> getMessagesInteractorProvider,
      Provider<UpdateMessageInteractor> updateMessageInteractorProvider,
      Provider<DeleteMessagesInteractor> deleteMessagesInteractorProvider,
      Provider<MoveMessagesInteractor> moveMessagesInteractorProvider,
      Provider<GetFoldersInteractor> getFoldersInteractorProvider) {
    this.appStateProvider = appStateProvider;
    this.getMessagesInteractorProvider = getMessagesInteractorProvider;
    this.updateMessageInteractorProvider = updateMessageInteractorProvider;
    this.deleteMessagesInteractorProvider = deleteMessagesInteractorProvider;
    this.moveMessagesInteractorProvider = moveMessagesInteractorProvider;
    this.getFoldersInteractorProvider = getFoldersInteractorProvider;
  }

  @Override
  public FolderDetailsPresenter get() {
    // Providers are resolved in argument order on every call, and a presenter from one call shares
    // an interactor with another only if that provider returns the same object.
    return newInstance(
        appStateProvider.get(),
        getMessagesInteractorProvider.get(),
        updateMessageInteractorProvider.get(),
        deleteMessagesInteractorProvider.get(),
        moveMessagesInteractorProvider.get(),
        getFoldersInteractorProvider.get());
  }

  /**
   * Builds a new factory around the six providers without resolving any of them.
   */
  public static FolderDetailsPresenter_Factory create(
      Provider<AppStateManager> appStateProvider,
      Provider<GetMessagesInteractor> getMessagesInteractorProvider,
      Provider<UpdateMessageInteractor> updateMessageInteractorProvider,
      Provider<DeleteMessagesInteractor> deleteMessagesInteractorProvider,
      Provider<MoveMessagesInteractor> moveMessagesInteractorProvider,
      Provider<GetFoldersInteractor> getFoldersInteractorProvider) {
    return new FolderDetailsPresenter_Factory(appStateProvider, getMessagesInteractorProvider, updateMessageInteractorProvider, deleteMessagesInteractorProvider, moveMessagesInteractorProvider, getFoldersInteractorProvider);
  }

  /**
   * Takes the six dependencies as ready instances and skips the providers, so no scoping applies.
   */
  public static FolderDetailsPresenter newInstance(
      AppStateManager appState,
      GetMessagesInteractor getMessagesInteractor,
      UpdateMessageInteractor updateMessageInteractor,
      DeleteMessagesInteractor deleteMessagesInteractor,
      MoveMessagesInteractor moveMessagesInteractor,
      GetFoldersInteractor getFoldersInteractor) {
    // Argument order must match the FolderDetailsPresenter constructor: app state, message getter,
    // then the update, delete and move interactors, then the folder getter.
    return new FolderDetailsPresenter(appState, getMessagesInteractor, updateMessageInteractor, deleteMessagesInteractor, moveMessagesInteractor, getFoldersInteractor);
  }
}
