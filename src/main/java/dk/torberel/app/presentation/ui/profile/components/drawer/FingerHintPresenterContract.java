/*
 * Presenter contract for the finger hint drawer, adding nothing to BasePresenter.
 */
package dk.torberel.app.presentation.ui.profile.components.drawer;

import dk.nodes.arch.presentation.base.BasePresenter;

public interface FingerHintPresenterContract extends BasePresenter<FingerHintView> {
}
