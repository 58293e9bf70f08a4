/*
 * Dagger factory for FolderPreviewComponentPresenter that pairs an AppStateManager provider with a
 * GetMessagesInteractor provider. Each get() draws from both providers and builds a new presenter
 * through newInstance(). create() is equivalent to the constructor, and no presenter is kept
 * between calls.
 */
package dk.torberel.app.presentation.ui.home.components.folderpreview;

import app.state.AppStateManager;

import dk.torberel.app.mail.domain.interactors.message.GetMessagesInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FolderPreviewComponentPresenterFactory implements Factory<FolderPreviewComponentPresenter> {
  /**
   * Supplies the AppStateManager that becomes the presenter's first constructor argument.
   */
  private final Provider<AppStateManager> accountProvider;

  private final Provider<GetMessagesInteractor> messageInteractorProvider;

  public FolderPreviewComponentPresenterFactory(Provider<AppStateManager> accountProvider,
      Provider<GetMessagesInteractor> messageInteractorProvider) {
    this.accountProvider = accountProvider;
    this.messageInteractorProvider = messageInteractorProvider;
  }

  public static FolderPreviewComponentPresenterFactory create(
      Provider<AppStateManager> accountProvider,
      Provider<GetMessagesInteractor> messageInteractorProvider) {
    return new FolderPreviewComponentPresenterFactory(accountProvider, messageInteractorProvider);
  }

  public static FolderPreviewComponentPresenter newInstance(AppStateManager appState,
      GetMessagesInteractor messageInteractor) {
    // Builds a presenter from ready objects, bypassing the providers.
    return new FolderPreviewComponentPresenter(appState, messageInteractor);
  }

  @Override
  public FolderPreviewComponentPresenter get() {
    // Passes the app state first, then the message interactor, matching newInstance(). Each
    // provider is queried once per call.
    return newInstance(accountProvider.get(), messageInteractorProvider.get());
  }
}
