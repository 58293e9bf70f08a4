/*
 * Builds LoginComponentPresenter objects for dependency injection from eleven providers. They
 * cover app state, user settings, login-info decryption, login, RSA key presence checks, tracking,
 * configuration, passwords, registration, campaigns and notifications. The constructor and
 * create() only store the providers. Each get() resolves all eleven in a fixed order and passes
 * them to newInstance, which hands them by position to the presenter constructor. Field and
 * parameter names differ from their type names, so values are matched by type and position, not by
 * name.
 */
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

public final class LoginComponentPresenterFactory implements dagger.internal.Factory<LoginComponentPresenter>
{
  private final javax.inject.Provider<AppStateManager> navigatorProvider;

  private final javax.inject.Provider<UserSettingsManager> sessionProvider;

  /**
   * Supplies the DecryptUserLoginInfoInteractor, which is passed third to the presenter.
   */
  private final javax.inject.Provider<DecryptUserLoginInfoInteractor> settingsProvider;

  private final javax.inject.Provider<LoginContract> keychainProvider;

  /**
   * Supplies the CheckRSAKeyPresenceContract, which is the fifth constructor argument.
   */
  private final javax.inject.Provider<CheckRSAKeyPresenceContract> authProvider;

  private final javax.inject.Provider<TrackingInteractor> userInteractorProvider;

  /**
   * Supplies the AppConfig, which is the seventh constructor argument.
   */
  private final javax.inject.Provider<AppConfig> accountProvider;

  private final javax.inject.Provider<PasswordInteractor> loginInteractorProvider;

  private final javax.inject.Provider<RegisterCollectionInteractor> registerProvider;

  private final javax.inject.Provider<GetCampaignsInteractor> campaignProvider;

  /**
   * Supplies the NotificationManager2, which is the last constructor argument.
   */
  private final javax.inject.Provider<NotificationManager2> analyticsProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() is called.
   */
  public LoginComponentPresenterFactory(javax.inject.Provider<AppStateManager> navigatorProvider,
      javax.inject.Provider<UserSettingsManager> sessionProvider,
      javax.inject.Provider<DecryptUserLoginInfoInteractor> settingsProvider,
      javax.inject.Provider<LoginContract> keychainProvider,
      javax.inject.Provider<CheckRSAKeyPresenceContract> authProvider,
      javax.inject.Provider<TrackingInteractor> userInteractorProvider,
      javax.inject.Provider<AppConfig> accountProvider,
      javax.inject.Provider<PasswordInteractor> loginInteractorProvider,
      javax.inject.Provider<RegisterCollectionInteractor> registerProvider,
      javax.inject.Provider<GetCampaignsInteractor> campaignProvider,
      javax.inject.Provider<NotificationManager2> analyticsProvider) {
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
   * Each call makes a new presenter and calls every provider's get() once, from left to right. If
   * any provider fails, construction stops before the presenter exists.
   */
  @Override public LoginComponentPresenter get() {
    return newInstance(navigatorProvider.get(), sessionProvider.get(), settingsProvider.get(), keychainProvider.get(), authProvider.get(), userInteractorProvider.get(), accountProvider.get(), loginInteractorProvider.get(), registerProvider.get(), campaignProvider.get(), analyticsProvider.get());
  }

  /**
   * Static alternative to the constructor, with identical parameters.
   */
  public static LoginComponentPresenterFactory create(javax.inject.Provider<AppStateManager> navigatorProvider,
      javax.inject.Provider<UserSettingsManager> sessionProvider,
      javax.inject.Provider<DecryptUserLoginInfoInteractor> settingsProvider,
      javax.inject.Provider<LoginContract> keychainProvider,
      javax.inject.Provider<CheckRSAKeyPresenceContract> authProvider,
      javax.inject.Provider<TrackingInteractor> userInteractorProvider,
      javax.inject.Provider<AppConfig> accountProvider,
      javax.inject.Provider<PasswordInteractor> loginInteractorProvider,
      javax.inject.Provider<RegisterCollectionInteractor> registerProvider,
      javax.inject.Provider<GetCampaignsInteractor> campaignProvider,
      javax.inject.Provider<NotificationManager2> analyticsProvider) {
    return new LoginComponentPresenterFactory(navigatorProvider, sessionProvider, settingsProvider, keychainProvider, authProvider, userInteractorProvider, accountProvider, loginInteractorProvider, registerProvider, campaignProvider, analyticsProvider);
  }

  /**
   * Builds the presenter directly from resolved values. A new dependency must be added here, in
   * get(), in create(), in the constructor, in the field list and in the presenter constructor,
   * all in the same position.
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
