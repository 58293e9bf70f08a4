package dk.torberel.app.presentation.ui.mail.folder.components.newfolder;

import dk.nodes.arch.presentation.base.BasePresenter;

public interface NewFolderListener extends BasePresenter<NewFolderView> {

    void deleteFolder(int folderId);
    /**
     * The parent id is a boxed Integer, unlike the int parent id of createFolder.
     */
    void editFolder(int folderId, Integer parentId, String name);
    void createFolder(int parentId, String name);
}
