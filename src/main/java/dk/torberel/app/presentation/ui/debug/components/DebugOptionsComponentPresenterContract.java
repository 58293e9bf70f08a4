/*
 * Presenter contract for the debug options panel, typed to DebugOptionsComponentView: copying the
 * token or device id, picking a config by name, clearing, refreshing and setup.
 */
package dk.torberel.app.presentation.ui.debug.components;

import dk.nodes.arch.presentation.base.BasePresenter;

public interface DebugOptionsComponentPresenterContract extends BasePresenter<DebugOptionsComponentView> {
    void showDialog();

    void debugCopyFirebaseTokenToClipBoard();

    void clearOptions();

    void debugCopyDeviceIdToClipBoard();

    void showMessage(String clearran);

    void setConfig(String name);

    void showValue(String valuetoshow);

    void refresh();

    void setup();
}
