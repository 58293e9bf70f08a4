/*
 * Display callbacks that a profile info presenter drives: edit toggling, a filled profile summary,
 * and empty, error or content states.
 */
package dk.torberel.app.presentation.ui.profile.components.main;

import dk.torberel.app.presentation.base.BaseView;

public interface ProfileInfoView extends BaseView {

    void setEditable(boolean editable);

    void showProfile(String fullName, String address, boolean isPhoneDefault, boolean isAddressDefault, boolean isEmailDefault, boolean isPhotoSet);

    void showEmptyState();

    void showError();

    void showContent();
}
