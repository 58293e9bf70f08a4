package dk.torberel.app.presentation.ui.login.screens;

import dk.nodes.arch.presentation.base.BasePresenter;

/**
 * A contract binding the view and presenter for this screen
 */
public interface PopupLoginPresenterContract extends BasePresenter<Object>
{
}
