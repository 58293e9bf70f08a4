package dk.torberel.app.storage.managers;

import android.content.Context;

import com.google.gson.Gson;

import l6.b_2;
import w8.a_2;

/**
 * Same shape as the other store factories: each get() builds a new IndexStore from freshly
 * provided Context and Gson.
 */
public final class IndexStoreFactory implements b_2<IndexStore> {
  private final a_2<Context> contextProvider;

  private final a_2<Gson> gsonProvider;

  public IndexStoreFactory(a_2<Context> contextProvider, a_2<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public IndexStore get() {
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static IndexStoreFactory create(a_2<Context> contextProvider,
      a_2<Gson> gsonProvider) {
    return new IndexStoreFactory(contextProvider, gsonProvider);
  }

  public static IndexStore newInstance(Context context, Gson gson) {
    return new IndexStore(context, gson);
  }
}
