package dk.torberel.app.presentation.ui.mail.folder.components;

import dk.torberel.app.domain.models.folder.Folder;
import dk.nodes.arch.presentation.base.a_2;

/**
 * Binds a_2 to FoldersComponentView and adds folder selection and closing.
 */
public interface FoldersComponentListener extends a_2<FoldersComponentView> {

    void onFolderSelected(Folder folder);
    void onClose();

}
