/*
 * Supplies EntryStore instances to Dagger: the constructor stores a Context provider and a Gson
 * provider, and each get() reads both and forwards them, in that order, to the static
 * newInstance(), which calls the EntryStore constructor.
 */
package dk.torberel.app.storage.managers;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EntryStoreFactory implements Factory<EntryStore> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public EntryStoreFactory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public EntryStore get() {
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static EntryStoreFactory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new EntryStoreFactory(contextProvider, gsonProvider);
  }

  /**
   * Argument order matches the EntryStore constructor: Context first, then Gson.
   */
  public static EntryStore newInstance(Context context, Gson gson) {
    return new EntryStore(context, gson);
  }
}
