/*
 * Supplies ContextStorage instances to Dagger: the factory keeps one Context provider, and each
 * get() reads it and passes the Context to the static newInstance(), which calls the
 * ContextStorage constructor.
 */
package dk.torberel.app.storage.managers;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextStorageFactory implements Factory<ContextStorage> {
  private final Provider<Context> contextProvider;

  public ContextStorageFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContextStorage get() {
    return newInstance(contextProvider.get());
  }

  public static ContextStorageFactory create(Provider<Context> contextProvider) {
    return new ContextStorageFactory(contextProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds a Context.
   */
  public static ContextStorage newInstance(Context context) {
    return new ContextStorage(context);
  }
}
