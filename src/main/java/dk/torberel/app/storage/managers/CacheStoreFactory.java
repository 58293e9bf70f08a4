/*
 * Supplies CacheStore instances to Dagger: create() or the constructor stores a Context provider
 * and a Gson provider, and each get() reads both and hands them to the static newInstance(), which
 * runs the CacheStore constructor.
 */
package dk.torberel.app.storage.managers;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CacheStoreFactory implements Factory<CacheStore> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public CacheStoreFactory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CacheStore get() {
    // Providers are queried per call, never at construction, so each get() yields a new
    // CacheStore.
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static CacheStoreFactory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new CacheStoreFactory(contextProvider, gsonProvider);
  }

  public static CacheStore newInstance(Context context, Gson gson) {
    return new CacheStore(context, gson);
  }
}
