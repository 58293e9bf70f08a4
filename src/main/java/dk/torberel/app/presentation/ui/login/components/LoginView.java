/*
 * Screen contract that the login presenter drives. It covers the logged-in user with its settings
 * and available login providers, the no-users and user-selection states, loading, and campaign
 * content.
 */
package dk.torberel.app.presentation.ui.login.components;

import dk.torberel.app.domain.models.campaign.Campaign;
import dk.torberel.app.domain.models.login.LoginInfo;
import dk.torberel.app.domain.models.login.User;
import dk.torberel.app.domain.models.login.UserSettings;
import dk.torberel.app.presentation.base.BaseView;
import config.LoginProvider;

import java.util.List;

public interface LoginView extends BaseView
{
    /**
     * Receives the active provider and the full provider list, together with the user and that
     * user's settings.
     */
    void showLoggedInUser(LoginProvider provider, User user, UserSettings settings, List<LoginProvider> providers);
    void showNoUsers();
    void showLoginInfo(LoginInfo info);
    void showUserSelection();

    void showLoggedOut();
    void hideLoading();
    void setLoading(boolean loading);
    void showCampaignEmpty();
    void showCampaign(Campaign campaign);
}
