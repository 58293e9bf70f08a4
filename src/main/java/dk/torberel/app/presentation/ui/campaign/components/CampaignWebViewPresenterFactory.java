/*
 * Dagger factory for CampaignWebViewPresenter that holds one provider per constructor argument.
 * create() only wraps the five providers in a new factory. get() resolves each provider in
 * constructor order and hands the results to newInstance, which builds a fresh presenter on every
 * call. Callers that already hold the dependencies can call newInstance directly.
 */
package dk.torberel.app.presentation.ui.campaign.components;

import config.AppConfig;

import dk.torberel.app.domain.interactors.campaign.CampaignStateInteractor;
import dk.torberel.app.domain.interactors.user.ngdp.RegisterNgdpConsentInteractor;
import dk.torberel.app.senders.interactors.register.RegisterAllPrivateSendersInteractor;

import dagger.internal.Factory;

import app.notification.NotificationManager2;

import javax.inject.Provider;

public final class CampaignWebViewPresenterFactory implements Factory<CampaignWebViewPresenter> {
  private final Provider<CampaignStateInteractor> campaignInteractorProvider;

  /**
   * Supplies the AppConfig passed as the presenter's second constructor argument.
   */
  private final Provider<AppConfig> userProvider;

  /**
   * Supplies the NotificationManager2 that newInstance receives as tokenStore, the third
   * constructor argument.
   */
  private final Provider<NotificationManager2> tokenProvider;

  private final Provider<RegisterNgdpConsentInteractor> ngdpInteractorProvider;

  private final Provider<RegisterAllPrivateSendersInteractor> registerInteractorProvider;

  public CampaignWebViewPresenterFactory(
      Provider<CampaignStateInteractor> campaignInteractorProvider,
      Provider<AppConfig> userProvider,
      Provider<NotificationManager2> tokenProvider,
      Provider<RegisterNgdpConsentInteractor> ngdpInteractorProvider,
      Provider<RegisterAllPrivateSendersInteractor> registerInteractorProvider) {
    this.campaignInteractorProvider = campaignInteractorProvider;
    this.userProvider = userProvider;
    this.tokenProvider = tokenProvider;
    this.ngdpInteractorProvider = ngdpInteractorProvider;
    this.registerInteractorProvider = registerInteractorProvider;
  }

  public static CampaignWebViewPresenterFactory create(
      Provider<CampaignStateInteractor> campaignInteractorProvider,
      Provider<AppConfig> userProvider, Provider<NotificationManager2> tokenProvider,
      Provider<RegisterNgdpConsentInteractor> ngdpInteractorProvider,
      Provider<RegisterAllPrivateSendersInteractor> registerInteractorProvider) {
    return new CampaignWebViewPresenterFactory(campaignInteractorProvider, userProvider, tokenProvider, ngdpInteractorProvider, registerInteractorProvider);
  }

  /**
   * Argument order must match the presenter constructor: campaign interactor, config, notification
   * manager, Ngdp consent interactor, then RegisterAllPrivateSendersInteractor.
   */
  public static CampaignWebViewPresenter newInstance(CampaignStateInteractor campaignInteractor,
      AppConfig user, NotificationManager2 tokenStore,
      RegisterNgdpConsentInteractor ngdpInteractor,
      RegisterAllPrivateSendersInteractor registerInteractor) {
    return new CampaignWebViewPresenter(campaignInteractor, user, tokenStore, ngdpInteractor, registerInteractor);
  }

  @Override
  public CampaignWebViewPresenter get() {
    // Each provider is asked on every call, so whether dependencies are shared between presenters
    // depends on their own bindings, not on this factory.
    return newInstance(campaignInteractorProvider.get(), userProvider.get(), tokenProvider.get(), ngdpInteractorProvider.get(), registerInteractorProvider.get());
  }
}
