/*
 * Two tab values, MyFolders and SharedFolders, passed to the folder presenter and view.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.main;

public enum FolderTab {
    MyFolders,
    SharedFolders
}
