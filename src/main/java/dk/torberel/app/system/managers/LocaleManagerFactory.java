package dk.torberel.app.system.managers;

import android.content.Context;

import java.util.Locale;

import config.AppConfig;
import l6.b_2;
import w8.a_2;

/**
 * Builds a new LocaleManager on every get(). The Locale has its own provider, apart from the
 * Context and AppConfig, so it is read again on each call.
 */
public final class LocaleManagerFactory implements b_2<LocaleManager> {
  private final a_2<Context> contextProvider;

  private final a_2<AppConfig> settingsProvider;

  private final a_2<Locale> localeProvider;

  public LocaleManagerFactory(a_2<Context> contextProvider,
      a_2<AppConfig> settingsProvider, a_2<Locale> localeProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public LocaleManager get() {
    return newInstance(contextProvider.get(), settingsProvider.get(), localeProvider.get());
  }

  public static LocaleManagerFactory create(a_2<Context> contextProvider,
      a_2<AppConfig> settingsProvider, a_2<Locale> localeProvider) {
    return new LocaleManagerFactory(contextProvider, settingsProvider, localeProvider);
  }

  public static LocaleManager newInstance(Context context, AppConfig settings, Locale locale) {
    return new LocaleManager(context, settings, locale);
  }
}
