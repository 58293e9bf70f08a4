/*
 * Presenter contract for the merge account drawer, taking the toggle change and an explicit merge
 * status.
 */
package dk.torberel.app.presentation.ui.profile.components.drawer;

import dk.nodes.arch.presentation.base.BasePresenter;

public interface MergeAccountPresenterContract extends BasePresenter<MergeAccountView> {
  void onMergeToggled(boolean merge);

  void setMergeStatus(boolean shouldMerge);
}
