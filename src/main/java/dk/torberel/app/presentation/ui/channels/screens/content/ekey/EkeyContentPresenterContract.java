/*
 * Presenter contract for the Ekey content screen, typed to EkeyContentView, taking an Ekey list or
 * a message to show and a getData request.
 */
package dk.torberel.app.presentation.ui.channels.screens.content.ekey;

import dk.torberel.app.domain.models.channel.ekey.BaseEkey;
import dk.nodes.arch.presentation.base.BasePresenter;

import java.util.ArrayList;

public interface EkeyContentPresenterContract extends BasePresenter<EkeyContentView> {
    void showEkeys(ArrayList<BaseEkey> ekeys);

    void showMessage(String message);

    void getData();
}
