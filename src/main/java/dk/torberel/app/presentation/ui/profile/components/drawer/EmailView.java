/*
 * Drawer view that the email presenter toggles between loading and dismissed.
 */
package dk.torberel.app.presentation.ui.profile.components.drawer;

import dk.torberel.app.presentation.base.BaseView;

public interface EmailView extends BaseView {
  void setLoading(boolean loading);

  void dismiss();
}
