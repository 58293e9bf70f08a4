/*
 * A presenter contract for the folder shortcuts, bound to FolderShortcutsView, that takes the
 * user's folder choice.
 */
package dk.torberel.app.presentation.ui.mail.components.foldershortcuts;

import dk.torberel.app.domain.models.folder.Folder;
import dk.nodes.arch.presentation.base.BasePresenter;

public interface FolderShortcutsPresenterContract extends BasePresenter<FolderShortcutsView>
{
    void selectFolder(Folder folder);
}
