/*
 * Presenter contract typed to Object, with one boolean call to show quarantine.
 */
package dk.torberel.app.presentation.ui.mail.message.components.opening.quarantine;

import dk.nodes.arch.presentation.base.BasePresenter;

public interface QuarantineView extends BasePresenter<Object>
{
    public void showQuarantine(boolean value);
}
