package dk.torberel.app.system.managers;

import android.content.SharedPreferences;

import l6.b_2;
import w8.a_2;

/**
 * Each get() returns a new SharedPrefsManager. Whether instances share one SharedPreferences
 * depends only on what the provider returns.
 */
public final class PreferenceStoreFactory implements b_2<SharedPrefsManager> {
  private final a_2<SharedPreferences> preferencesProvider;

  public PreferenceStoreFactory(a_2<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SharedPrefsManager get() {
    return newInstance(preferencesProvider.get());
  }

  public static PreferenceStoreFactory create(a_2<SharedPreferences> preferencesProvider) {
    return new PreferenceStoreFactory(preferencesProvider);
  }

  public static SharedPrefsManager newInstance(SharedPreferences preferences) {
    return new SharedPrefsManager(preferences);
  }
}
