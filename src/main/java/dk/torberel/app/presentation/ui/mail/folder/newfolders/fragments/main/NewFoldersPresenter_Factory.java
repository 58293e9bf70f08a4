/*
 * Builds NewFoldersPresenter instances for Dagger from four stored providers. Each get() call
 * pulls one value from every provider and hands them to newInstance(), which calls the presenter
 * constructor. create() only wraps the providers and resolves none of them, so resolution happens
 * later, inside get(). newInstance() also works without providers when all four values are already
 * at hand.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.main;

import app.state.AppStateManager;
import dk.torberel.app.domain.interactors.user.GetCurrentUserInteractor;
import dk.torberel.app.mail.domain.interactors.folder.GetFoldersInteractor;
import dk.torberel.app.mail.domain.interactors.shares.GetAllSharesInteractor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NewFoldersPresenter_Factory implements Factory<NewFoldersPresenter> {
  private final Provider<GetFoldersInteractor> folderInteractorProvider;

  private final Provider<GetAllSharesInteractor> sharesInteractorProvider;

  private final Provider<GetCurrentUserInteractor> userInteractorProvider;

  /**
   * Supplies the AppStateManager that ends up in the presenter's session parameter.
   */
  private final Provider<AppStateManager> sessionProvider;

  public NewFoldersPresenter_Factory(
      Provider<GetFoldersInteractor> folderInteractorProvider,
      Provider<GetAllSharesInteractor> sharesInteractorProvider,
      Provider<GetCurrentUserInteractor> userInteractorProvider,
      Provider<AppStateManager> sessionProvider) {
    this.folderInteractorProvider = folderInteractorProvider;
    this.sharesInteractorProvider = sharesInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Resolves every provider again on each call, in the order folders, shares, user, session. That
   * order must match the constructor's parameters. Whether a provider hands back a fresh object or
   * a shared one is up to that provider.
   */
  @Override
  public NewFoldersPresenter get() {
    return newInstance(
        folderInteractorProvider.get(),
        sharesInteractorProvider.get(),
        userInteractorProvider.get(),
        sessionProvider.get());
  }

  /**
   * Returns a new factory on every call; nothing is cached here.
   */
  public static NewFoldersPresenter_Factory create(
      Provider<GetFoldersInteractor> folderInteractorProvider,
      Provider<GetAllSharesInteractor> sharesInteractorProvider,
      Provider<GetCurrentUserInteractor> userInteractorProvider,
      Provider<AppStateManager> sessionProvider) {
    return new NewFoldersPresenter_Factory(folderInteractorProvider, sharesInteractorProvider, userInteractorProvider, sessionProvider);
  }

  /**
   * Shared construction path used by get(), and callable directly with values that are already
   * resolved.
   */
  public static NewFoldersPresenter newInstance(GetFoldersInteractor folderInteractor,
      GetAllSharesInteractor sharesInteractor, GetCurrentUserInteractor userInteractor,
      AppStateManager session) {
    return new NewFoldersPresenter(folderInteractor, sharesInteractor, userInteractor, session);
  }
}
