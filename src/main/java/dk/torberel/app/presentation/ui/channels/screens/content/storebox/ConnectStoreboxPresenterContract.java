/*
 * Presenter contract for the Storebox connect screen, typed to ConnectStoreboxView, with calls to
 * show an error, progress or credentials.
 */
package dk.torberel.app.presentation.ui.channels.screens.content.storebox;

import dk.nodes.arch.presentation.base.BasePresenter;

public interface ConnectStoreboxPresenterContract extends BasePresenter<ConnectStoreboxView> {
    void showStoreboxError(String message);

    void showProgress();

    void showCredentials(String text, String password);

}
