/*
 * Hands a SelectUserFragment its FolderSelectUserView by assigning the fragment's view field
 * directly, with no checks.
 */
package dk.torberel.app.presentation.ui.mail.folder.components.selectuser;

public final class FolderSelectUserComponentInjector
{
    public static void injectPresenter(SelectUserFragment component, FolderSelectUserView parent)
    {
        component.view = parent;
    }
}
