package dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.all;

import dk.torberel.app.domain.models.folder.FolderMode;

public interface AllFoldersView extends dk.nodes.arch.presentation.base.BasePresenter<AllFoldersComponentView>
{
    void searchInFolders(String text);
    /**
     * userId is a boxed Integer, so it may be null.
     */
    void loadAllFolders(boolean cached, Integer userId, FolderMode folderMode);
}
