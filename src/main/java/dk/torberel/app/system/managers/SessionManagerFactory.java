/*
 * Supplies DefaultSessionManager instances to Dagger: the factory holds five providers, and each
 * get() reads all of them and passes the values, in a fixed order, to the static newInstance(),
 * which calls the DefaultSessionManager constructor.
 */
package dk.torberel.app.system.managers;

import config.AppConfig;
import dagger.internal.Factory;
import app.state.AppStateManager;
import app.state.PrefManager;
import app.state.UserManager;
import app.state.UserSettingsManager;
import javax.inject.Provider;

public final class SessionManagerFactory implements Factory<DefaultSessionManager> {
  private final Provider<AppConfig> settingsProvider;

  private final Provider<PrefManager> storeProvider;

  /**
   * Yields the UserManager, passed as the third constructor argument.
   */
  private final Provider<UserManager> mailboxProvider;

  /**
   * Yields the AppStateManager, passed fourth as cacheManager in newInstance().
   */
  private final Provider<AppStateManager> cacheProvider;

  /**
   * Yields the UserSettingsManager, passed last.
   */
  private final Provider<UserSettingsManager> userProvider;

  public SessionManagerFactory(Provider<AppConfig> settingsProvider,
      Provider<PrefManager> storeProvider, Provider<UserManager> mailboxProvider,
      Provider<AppStateManager> cacheProvider, Provider<UserSettingsManager> userProvider) {
    this.settingsProvider = settingsProvider;
    this.storeProvider = storeProvider;
    this.mailboxProvider = mailboxProvider;
    this.cacheProvider = cacheProvider;
    this.userProvider = userProvider;
  }

  @Override
  public DefaultSessionManager get() {
    // Providers are queried left to right: AppConfig, PrefManager, UserManager, AppStateManager,
    // then UserSettingsManager, and a new manager is built each call.
    return newInstance(settingsProvider.get(), storeProvider.get(), mailboxProvider.get(), cacheProvider.get(), userProvider.get());
  }

  public static SessionManagerFactory create(Provider<AppConfig> settingsProvider,
      Provider<PrefManager> storeProvider, Provider<UserManager> mailboxProvider,
      Provider<AppStateManager> cacheProvider, Provider<UserSettingsManager> userProvider) {
    return new SessionManagerFactory(settingsProvider, storeProvider, mailboxProvider, cacheProvider, userProvider);
  }

  public static DefaultSessionManager newInstance(AppConfig settings, PrefManager store,
      UserManager userManager, AppStateManager cacheManager, UserSettingsManager userSettingsManager) {
    return new DefaultSessionManager(settings, store, userManager, cacheManager, userSettingsManager);
  }
}
