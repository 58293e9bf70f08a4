/*
 * Presenter contract for overlays, typed on Object as its view and adding no methods.
 */
package dk.torberel.app.presentation.ui.overlay.screens;

import dk.nodes.arch.presentation.base.BasePresenter;

public interface OverlayPresenterApi extends BasePresenter<Object>
{

}
