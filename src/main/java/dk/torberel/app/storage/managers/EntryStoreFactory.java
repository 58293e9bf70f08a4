package dk.torberel.app.storage.managers;

import android.content.Context;

import com.google.gson.Gson;

import l6.b_2;
import w8.a_2;

/**
 * Both providers are read on every get(), so each EntryStore gets whichever Context and Gson they
 * supply at that moment.
 */
public final class EntryStoreFactory implements b_2<EntryStore> {
  private final a_2<Context> contextProvider;

  private final a_2<Gson> gsonProvider;

  public EntryStoreFactory(a_2<Context> contextProvider, a_2<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public EntryStore get() {
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static EntryStoreFactory create(a_2<Context> contextProvider,
      a_2<Gson> gsonProvider) {
    return new EntryStoreFactory(contextProvider, gsonProvider);
  }

  public static EntryStore newInstance(Context context, Gson gson) {
    return new EntryStore(context, gson);
  }
}
