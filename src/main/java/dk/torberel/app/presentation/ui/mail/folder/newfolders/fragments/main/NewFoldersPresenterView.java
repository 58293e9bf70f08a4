/*
 * Presenter contract for the folders screen: it binds to a NewFoldersView and takes requests to
 * select or highlight a FolderTab.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.main;

import dk.nodes.arch.presentation.base.BasePresenter;

public interface NewFoldersPresenterView extends BasePresenter<NewFoldersView>
{
    void selectFolderTab(FolderTab tab);
    void highlightFolderTab(FolderTab tab);
}
