/*
 * Dagger factory that builds a FolderSelectUserComponentPresenter from an AppStateManager and a
 * GetAllSharesInteractor. The constructor only stores the two providers. Each get() asks them for
 * values and passes them to newInstance, so whether presenters share dependency instances depends
 * on how the providers are scoped.
 */
package dk.torberel.app.presentation.ui.mail.folder.components.selectuser;

import app.state.AppStateManager;

import dk.torberel.app.mail.domain.interactors.shares.GetAllSharesInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FolderSelectUserComponentPresenter_Factory
    implements Factory<FolderSelectUserComponentPresenter> {
  private final Provider<AppStateManager> appStateProvider;

  private final Provider<GetAllSharesInteractor> allSharesInteractorProvider;

  public FolderSelectUserComponentPresenter_Factory(
      Provider<AppStateManager> appStateProvider,
      Provider<GetAllSharesInteractor> allSharesInteractorProvider) {
    this.appStateProvider = appStateProvider;
    this.allSharesInteractorProvider = allSharesInteractorProvider;
  }

  @Override
  public FolderSelectUserComponentPresenter get() {
    // Both providers are resolved on every call, not at construction, so two calls can yield
    // presenters holding different dependency instances.
    return newInstance(appStateProvider.get(), allSharesInteractorProvider.get());
  }

  /**
   * Wraps the two providers in a new factory without resolving them, so building the factory
   * creates no dependencies.
   */
  public static FolderSelectUserComponentPresenter_Factory create(
      Provider<AppStateManager> appStateProvider,
      Provider<GetAllSharesInteractor> allSharesInteractorProvider) {
    return new FolderSelectUserComponentPresenter_Factory(appStateProvider, allSharesInteractorProvider);
  }

  /**
   * Builds the presenter straight from ready instances, skipping the providers entirely.
   */
  public static FolderSelectUserComponentPresenter newInstance(
      AppStateManager appState, GetAllSharesInteractor allSharesInteractor) {
    return new FolderSelectUserComponentPresenter(appState, allSharesInteractor);
  }
}
