package dk.torberel.app.presentation.ui.login.components.providers;

import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.domain.models.login.User;
import dk.torberel.app.presentation.base.BaseView;

/**
 * Screen updated by the login provider components after a login attempt.
 */

public interface LoginProviderScreen extends BaseView
{
    void showProgress();

    void hideProgress();

    void showError(ViewError error);

    void close();

    void showUser(User user);

    void showMessage(String s);

    /**
     * Takes a boxed Integer, so null can be passed. Implementations decide how to handle it.
     */
    void showResultCode(Integer resultCode);

}
