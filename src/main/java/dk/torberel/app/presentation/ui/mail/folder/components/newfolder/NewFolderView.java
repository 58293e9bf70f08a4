/*
 * View contract for the folder form: it can be closed, filled with a name, and asked whether its
 * input is valid.
 */
package dk.torberel.app.presentation.ui.mail.folder.components.newfolder;

import dk.torberel.app.presentation.base.BaseView;

public interface NewFolderView extends BaseView {

    void finish();

    void setFolderName(String name);

    boolean isInputValid();
}
