/*
 * Dagger factory for MessageEmbeddedPresenter holding providers for AppConfig, AppStateManager,
 * DeleteMessagesInteractor and UpdateMessageInteractor. Each get() draws one value from every
 * provider and constructs a new presenter, so instances are not shared between calls.
 */
package dk.torberel.app.presentation.ui.mail.message.screens.embedded;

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
public final class MessageEmbeddedPresenterFactory implements Factory<MessageEmbeddedPresenter> {
  private final Provider<AppConfig> repositoryProvider;

  private final Provider<AppStateManager> routerProvider;

  // Supplies the DeleteMessagesInteractor; interactorProvider below supplies the
  // UpdateMessageInteractor.
  private final Provider<DeleteMessagesInteractor> operationProvider;

  private final Provider<UpdateMessageInteractor> interactorProvider;

  public MessageEmbeddedPresenterFactory(Provider<AppConfig> repositoryProvider,
      Provider<AppStateManager> routerProvider,
      Provider<DeleteMessagesInteractor> operationProvider,
      Provider<UpdateMessageInteractor> interactorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.routerProvider = routerProvider;
    this.operationProvider = operationProvider;
    this.interactorProvider = interactorProvider;
  }

  public static MessageEmbeddedPresenterFactory create(Provider<AppConfig> repositoryProvider,
      Provider<AppStateManager> routerProvider,
      Provider<DeleteMessagesInteractor> operationProvider,
      Provider<UpdateMessageInteractor> interactorProvider) {
    return new MessageEmbeddedPresenterFactory(repositoryProvider, routerProvider, operationProvider, interactorProvider);
  }

  // Arguments go in constructor order: AppConfig first, then AppStateManager, then the delete and
  // update interactors; MessagePresenterFactory puts AppStateManager first, so copy calls between
  // them with care.
  public static MessageEmbeddedPresenter newInstance(AppConfig repository, AppStateManager router,
      DeleteMessagesInteractor operation, UpdateMessageInteractor interactor) {
    return new MessageEmbeddedPresenter(repository, router, operation, interactor);
  }

  @Override
  public MessageEmbeddedPresenter get() {
    // Providers are queried in the same order as the constructor parameters, once per call.
    return newInstance(repositoryProvider.get(), routerProvider.get(), operationProvider.get(), interactorProvider.get());
  }
}
