package dk.torberel.app.presentation.ui.main;

import dk.torberel.app.presentation.base.BaseView;

public interface MainView extends BaseView {

    void showMailTab();

    void showSendersTab();

    void showUploadsTab();

    void showChannelsTab();

    void showHomeTab();

}
