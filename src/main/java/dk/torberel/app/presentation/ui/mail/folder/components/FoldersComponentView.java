/*
 * View contract for the folder list: shows folders, selectable folders and a user, and reports its
 * selection state and folder mode.
 */
package dk.torberel.app.presentation.ui.mail.folder.components;

import dk.torberel.app.domain.models.folder.Folder;
import dk.torberel.app.domain.models.folder.FolderMode;
import dk.torberel.app.domain.models.login.User;
import dk.torberel.app.presentation.base.ProgressView;

import java.util.List;

public interface FoldersComponentView extends ProgressView {

    void showFolders(List<Folder> system);

    void showSelectableFolders(List<Folder> selectionFolders);

    void showUser(User user);

    /**
     * The view, not the presenter, holds the selection mode and the folder mode.
     */
    boolean isSelectionMode();
    void setLoading(boolean isLoading);

    FolderMode getFolderMode();
}
