/*
 * Dagger factory for NotesComponentPresenter, which needs both an AppStateManager and an
 * UpdateMessageInteractor; each is held as a provider and resolved only when get runs.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.notes;

import app.state.AppStateManager;
import dagger.internal.Factory;
import dk.torberel.app.mail.domain.interactors.messageoperations.UpdateMessageInteractor;
import javax.inject.Provider;

public final class NotesComponentPresenter_Factory implements Factory<NotesComponentPresenter> {
  private final Provider<AppStateManager> appStateManagerProvider;

  private final Provider<UpdateMessageInteractor> updateMessageInteractorProvider;

  public NotesComponentPresenter_Factory(Provider<AppStateManager> appStateManagerProvider,
      Provider<UpdateMessageInteractor> updateMessageInteractorProvider) {
    this.appStateManagerProvider = appStateManagerProvider;
    this.updateMessageInteractorProvider = updateMessageInteractorProvider;
  }

  @Override
  public NotesComponentPresenter get() {
    // Both providers are queried on every call, in the order the presenter's constructor takes
    // them, so each get yields a new presenter.
    return newInstance(appStateManagerProvider.get(), updateMessageInteractorProvider.get());
  }

  /**
   * Static shortcut for building the factory; the argument order mirrors the constructor.
   */
  public static NotesComponentPresenter_Factory create(
      Provider<AppStateManager> appStateManagerProvider,
      Provider<UpdateMessageInteractor> updateMessageInteractorProvider) {
    return new NotesComponentPresenter_Factory(appStateManagerProvider, updateMessageInteractorProvider);
  }

  /**
   * Builds a presenter directly from already resolved dependencies.
   */
  public static NotesComponentPresenter newInstance(AppStateManager appStateManager,
      UpdateMessageInteractor updateMessageInteractor) {
    return new NotesComponentPresenter(appStateManager, updateMessageInteractor);
  }
}
