package dk.torberel.app.system.managers;

import android.content.Context;

import dk.torberel.app.domain.repositories.SettingsRepository;
import l6.b_2;
import w8.a_2;

/**
 * The name says system manager, but the product is a KeyStoreManager. A new one is built on each
 * get() from the Context and SettingsRepository providers.
 */
public final class SystemManagerFactory implements b_2<KeyStoreManager> {
  private final a_2<Context> contextProvider;

  private final a_2<SettingsRepository> repositoryProvider;

  public SystemManagerFactory(a_2<Context> contextProvider,
      a_2<SettingsRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public KeyStoreManager get() {
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static SystemManagerFactory create(a_2<Context> contextProvider,
      a_2<SettingsRepository> repositoryProvider) {
    return new SystemManagerFactory(contextProvider, repositoryProvider);
  }

  public static KeyStoreManager newInstance(Context context, SettingsRepository repository) {
    return new KeyStoreManager(context, repository);
  }
}
