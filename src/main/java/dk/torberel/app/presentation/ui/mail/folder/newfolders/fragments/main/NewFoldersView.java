/*
 * View contract for the folders screen: the presenter pushes folder lists per tab, loading state,
 * error text, folder status items and the active tab.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.main;

import dk.torberel.app.domain.models.folder.Folder;
import dk.torberel.app.presentation.base.BaseView;

import java.util.List;

public interface NewFoldersView extends BaseView
{
    void showMyFolders(List<Folder> folders);
    void showSharedFolders(List<Folder> folders);
    void setLoading(boolean loading);
    void showError(String error);
    void showFolderItems(List<? extends FolderStatus> items);
    void showFolderTab(FolderTab folderTab);
}
