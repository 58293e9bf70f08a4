package dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.main;

import app.state.AppStateManager;
import dk.torberel.app.domain.interactors.user.GetCurrentUserInteractor;
import dk.torberel.app.mail.domain.interactors.folder.GetFoldersInteractor;
import dk.torberel.app.mail.domain.interactors.shares.GetAllSharesInteractor;
import l6.b_2;
import w8.a_2;

/**
 * Builds a NewFoldersPresenter from four held suppliers. Each get() call builds a fresh presenter.
 */
public final class NewFoldersPresenter_Factory implements b_2<NewFoldersPresenter> {
  private final a_2<GetFoldersInteractor> folderInteractorProvider;

  private final a_2<GetAllSharesInteractor> sharesInteractorProvider;

  private final a_2<GetCurrentUserInteractor> userInteractorProvider;

  private final a_2<AppStateManager> sessionProvider;

  public NewFoldersPresenter_Factory(
      a_2<GetFoldersInteractor> folderInteractorProvider,
      a_2<GetAllSharesInteractor> sharesInteractorProvider,
      a_2<GetCurrentUserInteractor> userInteractorProvider,
      a_2<AppStateManager> sessionProvider) {
    this.folderInteractorProvider = folderInteractorProvider;
    this.sharesInteractorProvider = sharesInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public NewFoldersPresenter get() {
    // Each supplier's get() runs on every call. Arguments follow the NewFoldersPresenter
    // constructor order: folders, shares, user, session.
    return newInstance(
        folderInteractorProvider.get(),
        sharesInteractorProvider.get(),
        userInteractorProvider.get(),
        sessionProvider.get());
  }

  /**
   * Allocates a new factory on each call. It caches nothing.
   */
  public static NewFoldersPresenter_Factory create(
      a_2<GetFoldersInteractor> folderInteractorProvider,
      a_2<GetAllSharesInteractor> sharesInteractorProvider,
      a_2<GetCurrentUserInteractor> userInteractorProvider,
      a_2<AppStateManager> sessionProvider) {
    return new NewFoldersPresenter_Factory(folderInteractorProvider, sharesInteractorProvider, userInteractorProvider, sessionProvider);
  }

  /**
   * Builds directly from ready dependencies and uses no supplier.
   */
  public static NewFoldersPresenter newInstance(GetFoldersInteractor folderInteractor,
      GetAllSharesInteractor sharesInteractor, GetCurrentUserInteractor userInteractor,
      AppStateManager session) {
    return new NewFoldersPresenter(folderInteractor, sharesInteractor, userInteractor, session);
  }
}
