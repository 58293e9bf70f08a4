/*
 * Presenter contract for the folder preview component, bound to FolderPreviewView: select a Folder
 * to show, and refresh with a cached flag.
 */
package dk.torberel.app.presentation.ui.home.components.folderpreview;

import dk.torberel.app.domain.models.folder.Folder;

import dk.nodes.arch.presentation.base.BasePresenter;

public interface FolderPreviewPresenter extends BasePresenter<FolderPreviewView>
{
    void showFolder(Folder parcelable);
    void refresh(boolean cached);
}
