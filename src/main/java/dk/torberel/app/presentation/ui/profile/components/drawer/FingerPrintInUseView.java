/*
 * View that the fingerprint-in-use presenter tells to show its in-use state.
 */
package dk.torberel.app.presentation.ui.profile.components.drawer;

import dk.torberel.app.presentation.base.BaseView;

public interface FingerPrintInUseView extends BaseView {
  void showInUse();
}
