package dk.torberel.app.storage.managers;

import android.content.Context;

import com.google.gson.Gson;

import l6.b_2;
import w8.a_2;

/**
 * Every get() reads both providers and returns a new CacheStore; nothing here caches the store
 * between calls.
 */
public final class CacheStoreFactory implements b_2<CacheStore> {
  private final a_2<Context> contextProvider;

  private final a_2<Gson> gsonProvider;

  public CacheStoreFactory(a_2<Context> contextProvider, a_2<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CacheStore get() {
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static CacheStoreFactory create(a_2<Context> contextProvider,
      a_2<Gson> gsonProvider) {
    return new CacheStoreFactory(contextProvider, gsonProvider);
  }

  public static CacheStore newInstance(Context context, Gson gson) {
    return new CacheStore(context, gson);
  }
}
