/*
 * Presenter contract tied to PromulgationCallbacks, with one boolean-taking call to show
 * promulgation.
 */
package dk.torberel.app.presentation.ui.mail.message.components.opening.promulgation;

import dk.nodes.arch.presentation.base.BasePresenter;

public interface PromulgationView extends BasePresenter<PromulgationCallbacks>
{
    public void showPromulgation(boolean value);
}
