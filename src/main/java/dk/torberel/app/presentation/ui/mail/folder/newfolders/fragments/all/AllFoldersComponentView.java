/*
 * View contract for the all-folders list: the presenter shows an empty state, either of two
 * folder-list forms, or a loading flag.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.all;

import dk.torberel.app.domain.models.folder.Folder;
import dk.torberel.app.presentation.base.BaseView;

import java.util.List;

public interface AllFoldersComponentView extends BaseView
{
    void showEmptyView();
    void showFolders(List<Folder> folderList);
    void showMultiFolders(List<Folder> folderList);
    void setLoading(boolean loading);
}
