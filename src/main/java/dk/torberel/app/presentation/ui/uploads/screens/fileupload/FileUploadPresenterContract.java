/*
 * File upload presenter contract bound to FileUploadView: it reports whether upload is allowed and
 * adds a file by path and name.
 */
package dk.torberel.app.presentation.ui.uploads.screens.fileupload;

import dk.nodes.arch.presentation.base.BasePresenter;

public interface FileUploadPresenterContract extends BasePresenter<FileUploadView>
{
    boolean isUploadAllowed();

    void addFile(String path, String name);
}
