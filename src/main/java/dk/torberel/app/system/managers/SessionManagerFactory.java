package dk.torberel.app.system.managers;

import config.AppConfig;
import l6.b_2;
import app.state.AppStateManager;
import app.state.PrefManager;
import app.state.UserManager;
import app.state.UserSettingsManager;
import w8.a_2;

/**
 * Field names do not match their types: storeProvider gives PrefManager, mailboxProvider gives
 * UserManager, cacheProvider gives AppStateManager, userProvider gives UserSettingsManager. Go by
 * the types when wiring.
 */
public final class SessionManagerFactory implements b_2<DefaultSessionManager> {
  private final a_2<AppConfig> settingsProvider;

  private final a_2<PrefManager> storeProvider;

  private final a_2<UserManager> mailboxProvider;

  private final a_2<AppStateManager> cacheProvider;

  private final a_2<UserSettingsManager> userProvider;

  public SessionManagerFactory(a_2<AppConfig> settingsProvider,
      a_2<PrefManager> storeProvider, a_2<UserManager> mailboxProvider,
      a_2<AppStateManager> cacheProvider, a_2<UserSettingsManager> userProvider) {
    this.settingsProvider = settingsProvider;
    this.storeProvider = storeProvider;
    this.mailboxProvider = mailboxProvider;
    this.cacheProvider = cacheProvider;
    this.userProvider = userProvider;
  }

  @Override
  public DefaultSessionManager get() {
    return newInstance(settingsProvider.get(), storeProvider.get(), mailboxProvider.get(), cacheProvider.get(), userProvider.get());
  }

  public static SessionManagerFactory create(a_2<AppConfig> settingsProvider,
      a_2<PrefManager> storeProvider, a_2<UserManager> mailboxProvider,
      a_2<AppStateManager> cacheProvider, a_2<UserSettingsManager> userProvider) {
    return new SessionManagerFactory(settingsProvider, storeProvider, mailboxProvider, cacheProvider, userProvider);
  }

  /**
   * Arguments are positional in constructor order. The four manager types are distinct, so a swap
   * fails to compile.
   */
  public static DefaultSessionManager newInstance(AppConfig settings, PrefManager store,
      UserManager userManager, AppStateManager cacheManager, UserSettingsManager userSettingsManager) {
    return new DefaultSessionManager(settings, store, userManager, cacheManager, userSettingsManager);
  }
}
