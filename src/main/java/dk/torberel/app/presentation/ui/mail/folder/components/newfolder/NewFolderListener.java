package dk.torberel.app.presentation.ui.mail.folder.components.newfolder;

import dk.nodes.arch.presentation.base.BasePresenter;

public interface NewFolderListener extends BasePresenter<NewFolderView> {

    void showErrorResource(int noInternetError);
    /**
     * The key is a boxed Integer, unlike the String key of showFieldError.
     */
    void showValidationError(int errorType, Integer key, String message);
    void showFieldError(int errorType, String key);
}
