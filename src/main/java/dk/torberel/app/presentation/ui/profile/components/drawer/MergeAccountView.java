/*
 * Merge account drawer view, which the presenter can close.
 */
package dk.torberel.app.presentation.ui.profile.components.drawer;

import dk.torberel.app.presentation.base.BaseView;

public interface MergeAccountView extends BaseView {
  void close();
}
