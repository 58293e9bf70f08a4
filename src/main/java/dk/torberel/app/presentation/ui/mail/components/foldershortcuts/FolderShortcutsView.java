/*
 * Adds a folder-list callback to ProgressView so the shortcuts presenter can show folders.
 */
package dk.torberel.app.presentation.ui.mail.components.foldershortcuts;

import dk.torberel.app.domain.models.folder.Folder;
import dk.torberel.app.presentation.base.ProgressView;

import java.util.List;

public interface FolderShortcutsView extends ProgressView
{
    void showFolders(List<Folder> folderList);
}
