/*
 * Dagger factory that builds an OpenFolderInteractorImpl from an ApplicationManager and a
 * GetFoldersInteractor. The GetFoldersInteractor is the same type that FolderCountFactory
 * produces. get() resolves both providers in turn and delegates to newInstance.
 */
package dk.torberel.app.mail.domain.interactors.folder;

import dagger.internal.Factory;
import app.state.ApplicationManager;
import javax.inject.Provider;

public final class FolderSyncInteractorFactory implements Factory<OpenFolderInteractorImpl> {
  /**
   * Supplies the ApplicationManager, which reaches the constructor as the uiManager argument.
   */
  private final Provider<ApplicationManager> repositoryProvider;

  private final Provider<GetFoldersInteractor> interactorProvider;

  public FolderSyncInteractorFactory(Provider<ApplicationManager> repositoryProvider,
      Provider<GetFoldersInteractor> interactorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.interactorProvider = interactorProvider;
  }

  public static FolderSyncInteractorFactory create(Provider<ApplicationManager> repositoryProvider,
      Provider<GetFoldersInteractor> interactorProvider) {
    return new FolderSyncInteractorFactory(repositoryProvider, interactorProvider);
  }

  public static OpenFolderInteractorImpl newInstance(ApplicationManager uiManager, GetFoldersInteractor foldersInteractor) {
    return new OpenFolderInteractorImpl(uiManager, foldersInteractor);
  }

  @Override
  public OpenFolderInteractorImpl get() {
    // The ApplicationManager comes first and the folders interactor second, matching newInstance's
    // parameter order; a new instance is built per call.
    return newInstance(repositoryProvider.get(), interactorProvider.get());
  }
}
