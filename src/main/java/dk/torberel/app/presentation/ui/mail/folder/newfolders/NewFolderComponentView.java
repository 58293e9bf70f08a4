/*
 * View contract for the folder screen's component side, limited to reporting a ViewError and
 * hiding a loading indicator.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders;

import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.presentation.base.BaseView;

public interface NewFolderComponentView extends BaseView
{
    void showError(ViewError error);
    void hideLoading();
}
