/*
 * Supplies IndexStore instances to Dagger: the factory holds a Context provider and a Gson
 * provider, and each get() reads both and passes them to the static newInstance(), which calls the
 * IndexStore constructor.
 */
package dk.torberel.app.storage.managers;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class IndexStoreFactory implements Factory<IndexStore> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public IndexStoreFactory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public IndexStore get() {
    // Nothing is cached here, so two get() calls build two separate IndexStore objects.
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static IndexStoreFactory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new IndexStoreFactory(contextProvider, gsonProvider);
  }

  public static IndexStore newInstance(Context context, Gson gson) {
    return new IndexStore(context, gson);
  }
}
