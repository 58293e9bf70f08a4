/*
 * View contract for the signing screen: show the signed message text.
 */
package dk.torberel.app.presentation.ui.mail.message.screens.sign;

import dk.torberel.app.presentation.base.BaseView;

public interface SignView extends BaseView {
    void showSignedMessage(String text);
}
