package dk.torberel.app.presentation.ui.campaign.components;

import config.AppConfig;

import dk.torberel.app.domain.interactors.campaign.CampaignStateInteractor;
import dk.torberel.app.domain.interactors.user.ngdp.RegisterNgdpConsentInteractor;
import dk.torberel.app.senders.interactors.register.RegisterAllPrivateSendersInteractor;

import l6.b_2;

import app.notification.NotificationManager2;

import w8.a_2;

public final class CampaignWebViewPresenterFactory implements b_2<CampaignWebViewPresenter> {
  private final a_2<CampaignStateInteractor> campaignInteractorProvider;

  /**
   * Supplies the AppConfig that the presenter receives as its user argument.
   */
  private final a_2<AppConfig> userProvider;

  /**
   * Supplies the NotificationManager2 passed on as tokenStore.
   */
  private final a_2<NotificationManager2> tokenProvider;

  private final a_2<RegisterNgdpConsentInteractor> ngdpInteractorProvider;

  private final a_2<RegisterAllPrivateSendersInteractor> registerInteractorProvider;

  /**
   * Only stores the providers; none is asked for a value until get() runs.
   */
  public CampaignWebViewPresenterFactory(
      a_2<CampaignStateInteractor> campaignInteractorProvider,
      a_2<AppConfig> userProvider,
      a_2<NotificationManager2> tokenProvider,
      a_2<RegisterNgdpConsentInteractor> ngdpInteractorProvider,
      a_2<RegisterAllPrivateSendersInteractor> registerInteractorProvider) {
    this.campaignInteractorProvider = campaignInteractorProvider;
    this.userProvider = userProvider;
    this.tokenProvider = tokenProvider;
    this.ngdpInteractorProvider = ngdpInteractorProvider;
    this.registerInteractorProvider = registerInteractorProvider;
  }

  public static CampaignWebViewPresenterFactory create(
      a_2<CampaignStateInteractor> campaignInteractorProvider,
      a_2<AppConfig> userProvider, a_2<NotificationManager2> tokenProvider,
      a_2<RegisterNgdpConsentInteractor> ngdpInteractorProvider,
      a_2<RegisterAllPrivateSendersInteractor> registerInteractorProvider) {
    return new CampaignWebViewPresenterFactory(campaignInteractorProvider, userProvider, tokenProvider, ngdpInteractorProvider, registerInteractorProvider);
  }

  /**
   * Arguments follow the presenter constructor's order; every type differs, so swapping two fails
   * to compile.
   */
  public static CampaignWebViewPresenter newInstance(CampaignStateInteractor campaignInteractor,
      AppConfig user, NotificationManager2 tokenStore,
      RegisterNgdpConsentInteractor ngdpInteractor,
      RegisterAllPrivateSendersInteractor registerInteractor) {
    return new CampaignWebViewPresenter(campaignInteractor, user, tokenStore, ngdpInteractor, registerInteractor);
  }

  /**
   * Each call yields a new presenter and asks all five providers again, in constructor order, for
   * its dependencies.
   */
  @Override
  public CampaignWebViewPresenter get() {
    return newInstance(campaignInteractorProvider.get(), userProvider.get(), tokenProvider.get(), ngdpInteractorProvider.get(), registerInteractorProvider.get());
  }
}
