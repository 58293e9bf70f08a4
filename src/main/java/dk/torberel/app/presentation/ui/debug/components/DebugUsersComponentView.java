/*
 * Screen operation a debug users presenter drives: displaying a list of LoginState entries.
 */
package dk.torberel.app.presentation.ui.debug.components;

import dk.torberel.app.domain.models.login.LoginState;
import dk.torberel.app.presentation.base.BaseView;

import java.util.List;

public interface DebugUsersComponentView extends BaseView {
    void showLoginStates(List<LoginState> loginstatelist);
}
