/*
 * Dagger factory for MessagePresenter that holds four providers, one each for AppStateManager,
 * AppConfig, DeleteMessagesInteractor and UpdateMessageInteractor. Every get() call pulls a fresh
 * value from each provider and builds a new MessagePresenter, so nothing is cached between calls.
 */
package dk.torberel.app.presentation.ui.mail.message.screens;

import app.state.AppStateManager;
import config.AppConfig;
import dagger.internal.Factory;
import dk.torberel.app.mail.domain.interactors.messageoperations.DeleteMessagesInteractor;
import dk.torberel.app.mail.domain.interactors.messageoperations.UpdateMessageInteractor;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessagePresenterFactory implements Factory<MessagePresenter> {
  // Supplies the AppStateManager, which is passed first to the presenter constructor.
  private final Provider<AppStateManager> navigatorProvider;

  private final Provider<AppConfig> repositoryProvider;

  private final Provider<DeleteMessagesInteractor> interactorProvider;

  private final Provider<UpdateMessageInteractor> operationProvider;

  public MessagePresenterFactory(Provider<AppStateManager> navigatorProvider,
      Provider<AppConfig> repositoryProvider,
      Provider<DeleteMessagesInteractor> interactorProvider,
      Provider<UpdateMessageInteractor> operationProvider) {
    this.navigatorProvider = navigatorProvider;
    this.repositoryProvider = repositoryProvider;
    this.interactorProvider = interactorProvider;
    this.operationProvider = operationProvider;
  }

  public static MessagePresenterFactory create(Provider<AppStateManager> navigatorProvider,
      Provider<AppConfig> repositoryProvider,
      Provider<DeleteMessagesInteractor> interactorProvider,
      Provider<UpdateMessageInteractor> operationProvider) {
    return new MessagePresenterFactory(navigatorProvider, repositoryProvider, interactorProvider, operationProvider);
  }

  // Constructs the presenter in the order AppStateManager, AppConfig, delete interactor, update
  // interactor; the embedded variant takes AppConfig first, so calls between the two factories are
  // not interchangeable.
  public static MessagePresenter newInstance(AppStateManager navigator, AppConfig repository,
      DeleteMessagesInteractor interactor, UpdateMessageInteractor operation) {
    return new MessagePresenter(navigator, repository, interactor, operation);
  }

  @Override
  public MessagePresenter get() {
    // Each provider is queried once per call, in constructor order.
    return newInstance(navigatorProvider.get(), repositoryProvider.get(), interactorProvider.get(), operationProvider.get());
  }
}
