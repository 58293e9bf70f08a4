/*
 * Presenter contract tied to PrivateSenderWarningCallbacks, with one call taking a boolean for
 * whether the private-sender warning is shown.
 */
package dk.torberel.app.presentation.ui.mail.message.components.opening.privatesender;

import dk.nodes.arch.presentation.base.BasePresenter;

public interface PrivateSenderWarningView extends BasePresenter<PrivateSenderWarningCallbacks>
{
    public void showPrivateSenderWarning(boolean value);
}
