package dk.torberel.app.presentation.ui.mail.folder.components;

import dk.torberel.app.domain.models.folder.Folder;
import dk.nodes.arch.presentation.base.BasePresenter;

/**
 * Binds BasePresenter to FoldersComponentView and adds folder selection and closing.
 */
public interface FoldersComponentListener extends BasePresenter<FoldersComponentView> {

    void onFolderSelected(Folder folder);
    void onClose();

}
