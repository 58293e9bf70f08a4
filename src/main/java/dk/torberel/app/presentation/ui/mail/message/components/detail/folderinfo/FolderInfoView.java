/*
 * View side of the folder-info component, which is given the folder name to show.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.folderinfo;

import dk.torberel.app.presentation.base.BaseView;

public interface FolderInfoView extends BaseView
{
    void setFolderName(String folderName);
}
