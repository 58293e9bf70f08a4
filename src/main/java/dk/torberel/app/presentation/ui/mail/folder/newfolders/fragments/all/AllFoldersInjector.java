/*
 * Field setters for AllFoldersFragment, one for the parent NewFolderView navigator and one for the
 * AllFoldersView presenter, each overwriting the field with whatever is passed.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.all;

import dk.torberel.app.presentation.ui.mail.folder.newfolders.NewFolderView;

public final class AllFoldersInjector
{
    public static void injectParentView(AllFoldersFragment fragment, NewFolderView folderNavigator)
    {
        fragment.folderNavigator = folderNavigator;
    }

    /**
     * Despite its name, this fills the fragment's presenter field.
     */
    public static void injectView(AllFoldersFragment fragment, AllFoldersView presenter)
    {
        fragment.presenter = presenter;
    }
}
