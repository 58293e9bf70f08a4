/*
 * Presenter contract bound to HomeView, used by both home injectors, with start, refresh and
 * edit-mode actions.
 */
package dk.torberel.app.presentation.ui.home.screens;

import dk.nodes.arch.presentation.base.BasePresenter;

public interface HomeScreenPresenter extends BasePresenter<HomeView>
{
    void onStart();
    void onRefresh();
    void onEditModeChanged(boolean isEditMode);
}
