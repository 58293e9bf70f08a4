/*
 * Gives a NewFolderActivity its NewFolderPresenter by assigning the presenter field directly.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders;

public final class NewFolderActivityInjector
{
    public static void injectPresenter(NewFolderActivity parent, NewFolderPresenter presenter)
    {
        parent.presenter = presenter;
    }
}
