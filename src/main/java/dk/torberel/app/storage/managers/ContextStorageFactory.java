package dk.torberel.app.storage.managers;

import android.content.Context;

import l6.b_2;
import w8.a_2;

/**
 * Holds a provider rather than a Context; each get() builds a fresh ContextStorage from whatever
 * the provider returns.
 */
public final class ContextStorageFactory implements b_2<ContextStorage> {
  private final a_2<Context> contextProvider;

  public ContextStorageFactory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContextStorage get() {
    return newInstance(contextProvider.get());
  }

  public static ContextStorageFactory create(a_2<Context> contextProvider) {
    return new ContextStorageFactory(contextProvider);
  }

  public static ContextStorage newInstance(Context context) {
    return new ContextStorage(context);
  }
}
