/*
 * Direct field setters for FolderDetailsFragment covering its TorberelFormatter, its parent
 * NewFolderView navigator and its FolderDetailsView presenter. Each one overwrites the field with
 * whatever is passed.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.details;

import app.state.TorberelFormatter;
import dk.torberel.app.presentation.ui.mail.folder.newfolders.NewFolderView;

public final class FolderDetailsInjector
{
    /**
     * Despite its name, this fills the formatter field, not the presenter.
     */
    public static void injectPresenter(FolderDetailsFragment component, TorberelFormatter formatter)
    {
        component.torberelFormatter = formatter;
    }

    public static void injectParentView(FolderDetailsFragment component, NewFolderView navigator)
    {
        component.folderNavigator = navigator;
    }

    public static void injectView(FolderDetailsFragment component, FolderDetailsView viewPresenter)
    {
        component.presenter = viewPresenter;
    }
}
