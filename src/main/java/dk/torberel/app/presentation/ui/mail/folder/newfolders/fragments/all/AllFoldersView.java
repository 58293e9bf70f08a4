package dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.all;

import dk.torberel.app.domain.models.folder.FolderMode;

public interface AllFoldersView extends dk.nodes.arch.presentation.base.BasePresenter<AllFoldersComponentView>
{
    void showMessage(String text);
    /**
     * folderType is a boxed Integer, so it may be null.
     */
    void setSelectMode(boolean selectMode, Integer folderType, FolderMode folderMode);
}
