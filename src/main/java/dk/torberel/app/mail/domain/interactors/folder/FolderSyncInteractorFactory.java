package dk.torberel.app.mail.domain.interactors.folder;

import l6.b_2;
import app.state.ApplicationManager;
import w8.a_2;

/**
 * Builds OpenFolderInteractorImpl. repositoryProvider holds an ApplicationManager, which becomes
 * the uiManager argument.
 */
public final class FolderSyncInteractorFactory implements b_2<OpenFolderInteractorImpl> {
  private final a_2<ApplicationManager> repositoryProvider;

  private final a_2<GetFoldersInteractor> interactorProvider;

  public FolderSyncInteractorFactory(a_2<ApplicationManager> repositoryProvider,
      a_2<GetFoldersInteractor> interactorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.interactorProvider = interactorProvider;
  }

  public static FolderSyncInteractorFactory create(a_2<ApplicationManager> repositoryProvider,
      a_2<GetFoldersInteractor> interactorProvider) {
    return new FolderSyncInteractorFactory(repositoryProvider, interactorProvider);
  }

  public static OpenFolderInteractorImpl newInstance(ApplicationManager uiManager, GetFoldersInteractor foldersInteractor) {
    return new OpenFolderInteractorImpl(uiManager, foldersInteractor);
  }

  /**
   * Both dependencies are fetched again on every call, and a new instance is returned each time.
   */
  @Override
  public OpenFolderInteractorImpl get() {
    return newInstance(repositoryProvider.get(), interactorProvider.get());
  }
}
