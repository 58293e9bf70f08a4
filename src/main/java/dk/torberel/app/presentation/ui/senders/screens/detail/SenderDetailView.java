/*
 * View contract for the sender detail screen. It covers the favorite state, showing the sender,
 * messages, name errors and a callback for a successful registration.
 */
package dk.torberel.app.presentation.ui.senders.screens.detail;

import dk.torberel.app.domain.models.sender.Sender;
import dk.torberel.app.presentation.base.BaseView;

public interface SenderDetailView extends BaseView
{
    void setFavorite(boolean favorite);
    void showSender(Sender sender);
    void showMessage(String message);
    void showNameError(String message);
    void onRegisterSuccess();


}
