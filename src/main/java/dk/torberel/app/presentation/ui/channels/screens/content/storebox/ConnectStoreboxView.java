/*
 * Screen operations a Storebox connect presenter drives: clearing fields, loading, advancing a
 * step, hiding the keyboard, showing a wizard and closing.
 */
package dk.torberel.app.presentation.ui.channels.screens.content.storebox;

import dk.torberel.app.presentation.base.BaseView;

public interface ConnectStoreboxView extends BaseView {
    void clearFields();

    void setLoading(boolean loading);

    void showNextStep();

    void finish();

    void hideKeyboard();

    void showWizard();
}
