/*
 * View contract that can show, hide and finish a web page.
 */
package dk.torberel.app.presentation.ui.campaign.components;

import dk.torberel.app.presentation.base.BaseView;

public interface CampaignWebView extends BaseView
{
    void showWebPage();
    void hideWebPage();
    void finishWebView();
}
