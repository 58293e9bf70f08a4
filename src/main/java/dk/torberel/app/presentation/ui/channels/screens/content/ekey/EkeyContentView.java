/*
 * Screen operations an Ekey content presenter drives: showing an Ekey list, hiding progress,
 * showing a ViewError through showError2, and toggling the refreshing indicator.
 */
package dk.torberel.app.presentation.ui.channels.screens.content.ekey;

import dk.torberel.app.domain.models.channel.ekey.BaseEkey;
import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.presentation.base.BaseView;

import java.util.ArrayList;

public interface EkeyContentView extends BaseView {
    void showEkeyList(ArrayList<BaseEkey> ekeys);

    void hideProgress();

    void showError2(ViewError error);

    void setRefreshing(boolean b);
}
