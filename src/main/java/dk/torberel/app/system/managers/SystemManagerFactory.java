/*
 * Supplies KeyStoreManager instances to Dagger: the factory holds a Context provider and a
 * SettingsRepository provider, and each get() reads both and passes them to the static
 * newInstance(), which calls the KeyStoreManager constructor.
 */
package dk.torberel.app.system.managers;

import android.content.Context;

import dk.torberel.app.domain.repositories.SettingsRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SystemManagerFactory implements Factory<KeyStoreManager> {
  private final Provider<Context> contextProvider;

  private final Provider<SettingsRepository> repositoryProvider;

  public SystemManagerFactory(Provider<Context> contextProvider,
      Provider<SettingsRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public KeyStoreManager get() {
    // The Context provider runs before the repository provider, as Java evaluates arguments left
    // to right; no instance is kept between calls.
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static SystemManagerFactory create(Provider<Context> contextProvider,
      Provider<SettingsRepository> repositoryProvider) {
    return new SystemManagerFactory(contextProvider, repositoryProvider);
  }

  public static KeyStoreManager newInstance(Context context, SettingsRepository repository) {
    return new KeyStoreManager(context, repository);
  }
}
