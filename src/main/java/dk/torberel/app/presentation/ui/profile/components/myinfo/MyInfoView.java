/*
 * Two-way view contract for the info form. The presenter pushes the title, contact fields, and the
 * loading, save and edit states. It also reads back the entered name, phone, email and address,
 * and whether the phone is valid.
 */
package dk.torberel.app.presentation.ui.profile.components.myinfo;

import dk.torberel.app.presentation.base.BaseView;

public interface MyInfoView extends BaseView {


    void setLoading(boolean isLoading);

    void setSaveEnabled(boolean enabled);

    void showTitle(String title);

    void showEmail(String email, boolean isEmailDefault);

    void showPhone(String phone, boolean isPhoneDefault);

    void showAddress(String address, boolean isAddressDefault, boolean isAddressEditable);

    void setNameVisible(boolean nameVisible);

    void showSaved();

    void showSuccess();

    String getName();

    void setEditMode(boolean editable);

    String getPhone();

    String getEmail();

    boolean isPhoneValid();

    String getAddress();
}
