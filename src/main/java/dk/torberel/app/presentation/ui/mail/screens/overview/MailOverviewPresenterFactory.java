/*
 * Builds MailOverviewPresenter objects for Dagger from six providers: app state, message fetching,
 * three message operations and search. The constructor and create only store the providers. get
 * takes one value from each provider per call and passes them to newInstance, which forwards them
 * unchanged and in order to the presenter constructor. Whether the presenter receives shared or
 * fresh dependencies depends on how each provider is scoped.
 */
package dk.torberel.app.presentation.ui.mail.screens.overview;

import app.state.AppStateManager;
import dk.torberel.app.mail.domain.interactors.message.GetMessagesBySearchInteractor;
import dk.torberel.app.mail.domain.interactors.message.GetMessagesInteractor;
import dk.torberel.app.mail.domain.interactors.messageoperations.DeleteMessagesInteractor;
import dk.torberel.app.mail.domain.interactors.messageoperations.MoveMessagesInteractor;
import dk.torberel.app.mail.domain.interactors.messageoperations.UpdateMessageInteractor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MailOverviewPresenterFactory implements Factory<MailOverviewPresenter> {
  private final Provider<AppStateManager> appStateManagerProvider;

  private final Provider<GetMessagesInteractor> getMessagesInteractorProvider;

  /**
   * Holds the UpdateMessageInteractor provider; its value goes in as the third constructor
   * argument.
   */
  private final Provider<UpdateMessageInteractor> moveMessagesInteractorProvider;

  /**
   * Holds the DeleteMessagesInteractor provider; its value is the fourth constructor argument.
   */
  private final Provider<DeleteMessagesInteractor> markReadInteractorProvider;

  /**
   * Holds the MoveMessagesInteractor provider; its value is the fifth constructor argument.
   */
  private final Provider<MoveMessagesInteractor> deleteMessagesInteractorProvider;

  private final Provider<GetMessagesBySearchInteractor> searchMessagesInteractorProvider;

  public MailOverviewPresenterFactory(Provider<AppStateManager> appStateManagerProvider,
      Provider<GetMessagesInteractor> getMessagesInteractorProvider,
      Provider<UpdateMessageInteractor> moveMessagesInteractorProvider,
      Provider<DeleteMessagesInteractor> markReadInteractorProvider,
      Provider<MoveMessagesInteractor> deleteMessagesInteractorProvider,
      Provider<GetMessagesBySearchInteractor> searchMessagesInteractorProvider) {
    this.appStateManagerProvider = appStateManagerProvider;
    this.getMessagesInteractorProvider = getMessagesInteractorProvider;
    this.moveMessagesInteractorProvider = moveMessagesInteractorProvider;
    this.markReadInteractorProvider = markReadInteractorProvider;
    this.deleteMessagesInteractorProvider = deleteMessagesInteractorProvider;
    this.searchMessagesInteractorProvider = searchMessagesInteractorProvider;
  }

  @Override
  public MailOverviewPresenter get() {
    // Provider order here fixes the constructor order: state, fetch, update, delete, move, search.
    return newInstance(appStateManagerProvider.get(), getMessagesInteractorProvider.get(), moveMessagesInteractorProvider.get(), markReadInteractorProvider.get(), deleteMessagesInteractorProvider.get(), searchMessagesInteractorProvider.get());
  }

  public static MailOverviewPresenterFactory create(
      Provider<AppStateManager> appStateManagerProvider,
      Provider<GetMessagesInteractor> getMessagesInteractorProvider,
      Provider<UpdateMessageInteractor> moveMessagesInteractorProvider,
      Provider<DeleteMessagesInteractor> markReadInteractorProvider,
      Provider<MoveMessagesInteractor> deleteMessagesInteractorProvider,
      Provider<GetMessagesBySearchInteractor> searchMessagesInteractorProvider) {
    return new MailOverviewPresenterFactory(appStateManagerProvider, getMessagesInteractorProvider, moveMessagesInteractorProvider, markReadInteractorProvider, deleteMessagesInteractorProvider, searchMessagesInteractorProvider);
  }

  public static MailOverviewPresenter newInstance(AppStateManager appStateManager,
      GetMessagesInteractor getMessagesInteractor,
      UpdateMessageInteractor moveMessagesInteractor,
      DeleteMessagesInteractor markReadInteractor,
      MoveMessagesInteractor deleteMessagesInteractor,
      GetMessagesBySearchInteractor searchMessagesInteractor) {
    // All six parameter types differ, so a swapped argument fails to compile rather than wiring
    // the wrong interactor.
    return new MailOverviewPresenter(appStateManager, getMessagesInteractor, moveMessagesInteractor, markReadInteractor, deleteMessagesInteractor, searchMessagesInteractor);
  }
}
