/*
 * Builds FolderInfoComponentPresenter objects for Dagger from a Provider of AppStateManager; get
 * takes one AppStateManager from the provider and hands it through newInstance to the presenter's
 * constructor.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.folderinfo;

import app.state.AppStateManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FolderInfoComponentPresenter_Factory implements Factory<FolderInfoComponentPresenter> {
  private final Provider<AppStateManager> appStateManagerProvider;

  public FolderInfoComponentPresenter_Factory(Provider<AppStateManager> appStateManagerProvider) {
    this.appStateManagerProvider = appStateManagerProvider;
  }

  @Override
  public FolderInfoComponentPresenter get() {
    // Each call asks the provider again and constructs a new presenter, so this factory never
    // shares a presenter between callers.
    return newInstance(appStateManagerProvider.get());
  }

  public static FolderInfoComponentPresenter_Factory create(
      Provider<AppStateManager> appStateManagerProvider) {
    return new FolderInfoComponentPresenter_Factory(appStateManagerProvider);
  }

  public static FolderInfoComponentPresenter newInstance(AppStateManager appStateManager) {
    return new FolderInfoComponentPresenter(appStateManager);
  }
}
