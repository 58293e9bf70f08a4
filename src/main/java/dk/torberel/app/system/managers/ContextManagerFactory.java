/*
 * Supplies SecurePreferencesStore instances to Dagger: the factory holds a Context provider, and
 * each get() reads it and passes the Context to the static newInstance(), which calls the
 * SecurePreferencesStore constructor.
 */
package dk.torberel.app.system.managers;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextManagerFactory implements Factory<SecurePreferencesStore> {
  private final Provider<Context> contextProvider;

  public ContextManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SecurePreferencesStore get() {
    return newInstance(contextProvider.get());
  }

  public static ContextManagerFactory create(Provider<Context> contextProvider) {
    return new ContextManagerFactory(contextProvider);
  }

  public static SecurePreferencesStore newInstance(Context context) {
    return new SecurePreferencesStore(context);
  }
}
