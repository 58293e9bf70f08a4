/*
 * Declares one view-side callback, on BaseView, that reports the private-sender warning switching
 * on or off.
 */
package dk.torberel.app.presentation.ui.mail.message.components.opening.privatesender;

import dk.torberel.app.presentation.base.BaseView;

public interface PrivateSenderWarningCallbacks extends BaseView
{
    public void onPrivateSenderWarningChanged(boolean on);
}
