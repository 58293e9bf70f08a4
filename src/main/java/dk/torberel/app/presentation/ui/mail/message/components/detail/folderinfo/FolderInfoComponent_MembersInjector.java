/*
 * Sets the presenter field of a FolderInfoComponent directly, writing over any earlier value.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.folderinfo;

public final class FolderInfoComponent_MembersInjector {
  public static void injectPresenter(FolderInfoComponent instance, FolderInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
