/*
 * Supplies LocaleManager instances to Dagger: the factory holds providers for a Context, an
 * AppConfig and a Locale, and each get() reads all three and passes them to the static
 * newInstance(), which calls the LocaleManager constructor.
 */
package dk.torberel.app.system.managers;

import android.content.Context;

import java.util.Locale;

import config.AppConfig;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocaleManagerFactory implements Factory<LocaleManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AppConfig> settingsProvider;

  private final Provider<Locale> localeProvider;

  public LocaleManagerFactory(Provider<Context> contextProvider,
      Provider<AppConfig> settingsProvider, Provider<Locale> localeProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public LocaleManager get() {
    // Java evaluates the arguments left to right, so the Context is fetched before the AppConfig
    // and the AppConfig before the Locale; no value is kept between calls.
    return newInstance(contextProvider.get(), settingsProvider.get(), localeProvider.get());
  }

  public static LocaleManagerFactory create(Provider<Context> contextProvider,
      Provider<AppConfig> settingsProvider, Provider<Locale> localeProvider) {
    return new LocaleManagerFactory(contextProvider, settingsProvider, localeProvider);
  }

  public static LocaleManager newInstance(Context context, AppConfig settings, Locale locale) {
    return new LocaleManager(context, settings, locale);
  }
}
