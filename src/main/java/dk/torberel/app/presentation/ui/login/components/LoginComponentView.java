package dk.torberel.app.presentation.ui.login.components;

import dk.nodes.arch.presentation.base.BasePresenter;

/**
 * Presenter contract that declares no methods of its own.
 */
public interface LoginComponentView extends BasePresenter<Object> {
}
