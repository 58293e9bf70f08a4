/*
 * Folder-info presenter contract; it adds no methods beyond BasePresenter over FolderInfoView.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.folderinfo;

import dk.nodes.arch.presentation.base.BasePresenter;

public interface FolderInfoPresenter extends BasePresenter<FolderInfoView>
{

}
