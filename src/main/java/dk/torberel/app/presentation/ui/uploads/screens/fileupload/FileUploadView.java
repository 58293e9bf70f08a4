/*
 * Screen callbacks for file upload: a title, a loading state, general and upload error messages,
 * the chosen file name and a Folder.
 */
package dk.torberel.app.presentation.ui.uploads.screens.fileupload;

import dk.torberel.app.domain.models.folder.Folder;
import dk.torberel.app.presentation.base.BaseView;

public interface FileUploadView extends BaseView
{
    void showTitle(String title);

    void showLoading();

    void showMessage(String error);

    void showFileName(String filename);

    void showFolder(Folder folder);

    void showUploadError(String error);
}
