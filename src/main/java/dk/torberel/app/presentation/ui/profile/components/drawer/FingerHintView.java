/*
 * Finger hint drawer view, exposing dismiss() to its presenter beyond what BaseView offers.
 */
package dk.torberel.app.presentation.ui.profile.components.drawer;

import dk.torberel.app.presentation.base.BaseView;

public interface FingerHintView extends BaseView {
  void dismiss();
}
