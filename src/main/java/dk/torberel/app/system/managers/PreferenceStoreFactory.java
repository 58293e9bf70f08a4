/*
 * Supplies SharedPrefsManager instances to Dagger: the factory holds a SharedPreferences provider,
 * and each get() reads it and passes the preferences to the static newInstance(), which calls the
 * SharedPrefsManager constructor.
 */
package dk.torberel.app.system.managers;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PreferenceStoreFactory implements Factory<SharedPrefsManager> {
  private final Provider<SharedPreferences> preferencesProvider;

  public PreferenceStoreFactory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SharedPrefsManager get() {
    return newInstance(preferencesProvider.get());
  }

  public static PreferenceStoreFactory create(Provider<SharedPreferences> preferencesProvider) {
    return new PreferenceStoreFactory(preferencesProvider);
  }

  /**
   * Lets callers that already have a SharedPreferences build a manager without a provider.
   */
  public static SharedPrefsManager newInstance(SharedPreferences preferences) {
    return new SharedPrefsManager(preferences);
  }
}
