/*
 * Presenter contract for the fingerprint-in-use drawer, adding one action, disableAll().
 */
package dk.torberel.app.presentation.ui.profile.components.drawer;

import dk.nodes.arch.presentation.base.BasePresenter;

public interface FingerPrintInUsePresenterContract extends BasePresenter<FingerPrintInUseView> {
  void disableAll();
}
