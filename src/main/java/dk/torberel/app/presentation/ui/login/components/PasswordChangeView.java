package dk.torberel.app.presentation.ui.login.components;

import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.presentation.base.BaseView;

public interface PasswordChangeView extends BaseView
{
    void showError8(ViewError error);

    /**
     * showFinished and onDone are distinct callbacks, so implementers must provide both.
     */
    void showFinished();

    void onDone();
}
