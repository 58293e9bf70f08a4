/*
 * Assigns the given CampaignComponentView to the fragment's presenter field.
 */
package dk.torberel.app.presentation.ui.campaign.components;

public final class CampaignComponentMembersInjector {
  public static void injectView(CampaignWebViewFragment instance, CampaignComponentView view) {
    instance.presenter = view;
  }
}
