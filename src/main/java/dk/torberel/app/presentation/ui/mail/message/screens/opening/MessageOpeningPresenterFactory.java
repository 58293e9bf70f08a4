/*
 * Builds MessageOpeningPresenter objects for Dagger from three providers: an executor, a
 * message-details interactor and the app state manager. The constructor and create only store the
 * providers. get takes one value from each provider on every call and passes them to newInstance,
 * so whether dependencies are shared depends on how each provider is scoped. newInstance can also
 * be called directly with ready-made dependencies.
 */
package dk.torberel.app.presentation.ui.mail.message.screens.opening;

import app.state.AppStateManager;
import dk.torberel.app.mail.domain.interactors.message.MessageDetailsInteractor;
import dk.nodes.arch.domain.executor.Executor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MessageOpeningPresenterFactory implements Factory<MessageOpeningPresenter> {
  private final Provider<Executor> executorProvider;

  private final Provider<MessageDetailsInteractor> getMessageInteractorProvider;

  private final Provider<AppStateManager> appStateManagerProvider;

  public MessageOpeningPresenterFactory(Provider<Executor> executorProvider,
      Provider<MessageDetailsInteractor> getMessageInteractorProvider,
      Provider<AppStateManager> appStateManagerProvider) {
    this.executorProvider = executorProvider;
    this.getMessageInteractorProvider = getMessageInteractorProvider;
    this.appStateManagerProvider = appStateManagerProvider;
  }

  @Override
  public MessageOpeningPresenter get() {
    // Argument order must match the presenter constructor: executor, then the
    // MessageDetailsInteractor, then the state manager.
    return newInstance(executorProvider.get(), getMessageInteractorProvider.get(), appStateManagerProvider.get());
  }

  public static MessageOpeningPresenterFactory create(Provider<Executor> executorProvider,
      Provider<MessageDetailsInteractor> getMessageInteractorProvider,
      Provider<AppStateManager> appStateManagerProvider) {
    return new MessageOpeningPresenterFactory(executorProvider, getMessageInteractorProvider, appStateManagerProvider);
  }

  public static MessageOpeningPresenter newInstance(Executor executor,
      MessageDetailsInteractor getMessageInteractor,
      AppStateManager appStateManager) {
    return new MessageOpeningPresenter(executor, getMessageInteractor, appStateManager);
  }
}
