/*
 * Static setter that assigns a new-folder fragment's presenter field directly.
 */
package dk.torberel.app.presentation.ui.mail.folder.components.newfolder;

public final class NewFolderFragmentInjector {
    public static void injectPresenter(NewFolderFragment instance, NewFolderListener newFolderViewModel) {
        instance.presenter = newFolderViewModel;
    }

}
