package dk.torberel.app.presentation.ui.login.components;

import app.notification.NotificationManager2;
import app.state.AppStateManager;
import app.state.UserSettingsManager;
import crypto.DecryptUserLoginInfoInteractor;
import dk.torberel.app.domain.interactors.PasswordInteractor;
import dk.torberel.app.domain.interactors.TrackingInteractor;
import dk.torberel.app.keychain.interactors.authentication.CheckRSAKeyPresenceContract;
import dk.torberel.app.keychain.interactors.authentication.LoginContract;
import dk.torberel.app.keychain.interactors.campaign.GetCampaignsInteractor;
import dk.torberel.app.senders.interactors.register.RegisterCollectionInteractor;
import config.AppConfig;

/**
 * Wires eleven dependencies. get() resolves every provider on each call and returns a new
 * presenter.
 */
public final class LoginComponentPresenterFactory implements l6.b_2<LoginComponentPresenter>
{
  /**
   * The type argument says what each provider yields. navigatorProvider yields the
   * AppStateManager, sessionProvider the UserSettingsManager, settingsProvider the
   * DecryptUserLoginInfoInteractor and accountProvider the AppConfig.
   */
  private final w8.a_2<AppStateManager> navigatorProvider;

  private final w8.a_2<UserSettingsManager> sessionProvider;

  private final w8.a_2<DecryptUserLoginInfoInteractor> settingsProvider;

  private final w8.a_2<LoginContract> keychainProvider;

  private final w8.a_2<CheckRSAKeyPresenceContract> authProvider;

  private final w8.a_2<TrackingInteractor> userInteractorProvider;

  private final w8.a_2<AppConfig> accountProvider;

  private final w8.a_2<PasswordInteractor> loginInteractorProvider;

  private final w8.a_2<RegisterCollectionInteractor> registerProvider;

  private final w8.a_2<GetCampaignsInteractor> campaignProvider;

  private final w8.a_2<NotificationManager2> analyticsProvider;

  public LoginComponentPresenterFactory(w8.a_2<AppStateManager> navigatorProvider,
      w8.a_2<UserSettingsManager> sessionProvider,
      w8.a_2<DecryptUserLoginInfoInteractor> settingsProvider,
      w8.a_2<LoginContract> keychainProvider,
      w8.a_2<CheckRSAKeyPresenceContract> authProvider,
      w8.a_2<TrackingInteractor> userInteractorProvider,
      w8.a_2<AppConfig> accountProvider,
      w8.a_2<PasswordInteractor> loginInteractorProvider,
      w8.a_2<RegisterCollectionInteractor> registerProvider,
      w8.a_2<GetCampaignsInteractor> campaignProvider,
      w8.a_2<NotificationManager2> analyticsProvider) {
    this.navigatorProvider = navigatorProvider;
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
    this.keychainProvider = keychainProvider;
    this.authProvider = authProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.accountProvider = accountProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.registerProvider = registerProvider;
    this.campaignProvider = campaignProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Providers are read in the same order as the constructor parameters, one get() each.
   */
  @Override public LoginComponentPresenter get() {
    return newInstance(navigatorProvider.get(), sessionProvider.get(), settingsProvider.get(), keychainProvider.get(), authProvider.get(), userInteractorProvider.get(), accountProvider.get(), loginInteractorProvider.get(), registerProvider.get(), campaignProvider.get(), analyticsProvider.get());
  }

  public static LoginComponentPresenterFactory create(w8.a_2<AppStateManager> navigatorProvider,
      w8.a_2<UserSettingsManager> sessionProvider,
      w8.a_2<DecryptUserLoginInfoInteractor> settingsProvider,
      w8.a_2<LoginContract> keychainProvider,
      w8.a_2<CheckRSAKeyPresenceContract> authProvider,
      w8.a_2<TrackingInteractor> userInteractorProvider,
      w8.a_2<AppConfig> accountProvider,
      w8.a_2<PasswordInteractor> loginInteractorProvider,
      w8.a_2<RegisterCollectionInteractor> registerProvider,
      w8.a_2<GetCampaignsInteractor> campaignProvider,
      w8.a_2<NotificationManager2> analyticsProvider) {
    return new LoginComponentPresenterFactory(navigatorProvider, sessionProvider, settingsProvider, keychainProvider, authProvider, userInteractorProvider, accountProvider, loginInteractorProvider, registerProvider, campaignProvider, analyticsProvider);
  }

  /**
   * Parameter order here, in create, in the factory constructor and in the presenter constructor
   * must stay aligned. Adding a dependency means touching all four plus the field list.
   */
  public static LoginComponentPresenter newInstance(AppStateManager navigator,
      UserSettingsManager session, DecryptUserLoginInfoInteractor settings,
      LoginContract keychain, CheckRSAKeyPresenceContract auth,
      TrackingInteractor userInteractor, AppConfig account,
      PasswordInteractor loginInteractor, RegisterCollectionInteractor register,
      GetCampaignsInteractor campaign, NotificationManager2 analytics) {
    return new LoginComponentPresenter(navigator, session, settings, keychain, auth, userInteractor, account, loginInteractor, register, campaign, analytics);
  }
}
