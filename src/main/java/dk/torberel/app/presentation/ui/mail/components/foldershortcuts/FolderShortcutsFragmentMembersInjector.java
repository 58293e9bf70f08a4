/*
 * A static setter stores the presenter into a FolderShortcutsComponentFragment, replacing any
 * earlier value.
 */
package dk.torberel.app.presentation.ui.mail.components.foldershortcuts;

public final class FolderShortcutsFragmentMembersInjector {
  public static void injectPresenter(
      FolderShortcutsComponentFragment instance,
      FolderShortcutsPresenterContract presenter) {
    instance.presenter = presenter;
  }
}
