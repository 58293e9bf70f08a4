package dk.torberel.app.presentation.ui.main;

import dk.torberel.app.domain.models.rating.RatingType;
import dk.torberel.app.presentation.base.BaseView;

public interface MainView extends BaseView {

    void showMailTab();

    void showSendersTab();

    void showUploadsTab();

    void showChannelsTab();

    void showHomeTab();

    /** Asks the user the reminder's question (the rate reminder or the NPS prompt). */
    void askRating(RatingType type);

}
