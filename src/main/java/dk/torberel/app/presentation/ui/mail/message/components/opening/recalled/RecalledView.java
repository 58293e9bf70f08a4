/*
 * Presenter contract typed to Object, with one boolean call to show recalled state.
 */
package dk.torberel.app.presentation.ui.mail.message.components.opening.recalled;

import dk.nodes.arch.presentation.base.BasePresenter;

public interface RecalledView extends BasePresenter<Object>
{
    public void showRecalled(boolean value);
}
