/*
 * Presenter contract bound to a CampaignWebView. It shows campaign info, shows notices flagged as
 * errors or not, registers Ngdp consent and opens a campaign.
 */
package dk.torberel.app.presentation.ui.campaign.components;

import dk.torberel.app.domain.models.campaign.CampaignType;

import dk.nodes.arch.presentation.base.BasePresenter;

public interface CampaignComponentView extends BasePresenter<CampaignWebView>
{
    void showCampaignInfo(CampaignType type, String state, String redirectUrl);
    void showNotice(String message, boolean isError);
    void registerNgdpConsent(String id, boolean register);
    void openCampaign(String content, CampaignType type);
}
