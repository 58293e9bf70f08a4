/*
 * Presenter contract tied to ProfileInfoView that handles logout, a stop callback and the
 * registerNgdp checkbox state.
 */
package dk.torberel.app.presentation.ui.profile.components.main;

import dk.nodes.arch.presentation.base.BasePresenter;

public interface ProfileInfoActions extends BasePresenter<ProfileInfoView> {

    void doLogout();

    void onStop();

    void registerNgdp(boolean isChecked);
}
