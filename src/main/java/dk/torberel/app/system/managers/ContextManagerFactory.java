package dk.torberel.app.system.managers;

import android.content.Context;

import l6.b_2;
import w8.a_2;

/**
 * The name says context manager, but the product is a SecurePreferencesStore. Each get() builds a
 * new one from the provided Context.
 */
public final class ContextManagerFactory implements b_2<SecurePreferencesStore> {
  private final a_2<Context> contextProvider;

  public ContextManagerFactory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SecurePreferencesStore get() {
    return newInstance(contextProvider.get());
  }

  public static ContextManagerFactory create(a_2<Context> contextProvider) {
    return new ContextManagerFactory(contextProvider);
  }

  public static SecurePreferencesStore newInstance(Context context) {
    return new SecurePreferencesStore(context);
  }
}
