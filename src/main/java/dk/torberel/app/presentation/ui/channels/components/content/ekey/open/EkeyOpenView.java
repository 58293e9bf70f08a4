/*
 * View contract that, beyond BaseView, can show a loading state or an error.
 */
package dk.torberel.app.presentation.ui.channels.components.content.ekey.open;

import dk.torberel.app.presentation.base.BaseView;

public interface EkeyOpenView extends BaseView {

    void showLoading();
    void showError();
}
