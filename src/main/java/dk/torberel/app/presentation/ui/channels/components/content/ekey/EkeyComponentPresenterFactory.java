/*
 * Dagger factory for a dependency-free EkeyComponentPresenter. create() returns one shared
 * factory, and get() builds a new presenter each call.
 */
package dk.torberel.app.presentation.ui.channels.components.content.ekey;

import dagger.internal.Factory;

public final class EkeyComponentPresenterFactory implements Factory<EkeyComponentPresenter> {
  public static EkeyComponentPresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EkeyComponentPresenter newInstance() {
    return new EkeyComponentPresenter();
  }

  @Override
  public EkeyComponentPresenter get() {
    return newInstance();
  }

  /**
   * The holder class delays creating the shared factory until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final EkeyComponentPresenterFactory INSTANCE = new EkeyComponentPresenterFactory();
  }
}
