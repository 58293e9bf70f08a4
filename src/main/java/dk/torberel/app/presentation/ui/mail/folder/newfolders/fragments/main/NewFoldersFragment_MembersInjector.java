/*
 * Static helpers that each assign one value into a FoldersMainFragment field, the navigator or the
 * presenter, with no checks on the value.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.main;

import dk.torberel.app.presentation.ui.mail.folder.newfolders.NewFolderView;

public final class NewFoldersFragment_MembersInjector {
  public static void injectRouter(FoldersMainFragment instance, NewFolderView router) {
    instance.folderNavigator = router;
  }

  public static void injectPresenter(FoldersMainFragment instance,
      NewFoldersPresenterView presenter) {
    instance.presenter = presenter;
  }
}
