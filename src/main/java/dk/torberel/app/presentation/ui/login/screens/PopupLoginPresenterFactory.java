/*
 * Produces PopupLoginPresenter instances without dependencies; one shared factory instance is
 * handed out by create.
 */
package dk.torberel.app.presentation.ui.login.screens;

import dagger.internal.Factory;

public final class PopupLoginPresenterFactory implements Factory<PopupLoginPresenter> {
  @Override
  public PopupLoginPresenter get() {
    // A new presenter is built on every call even though the factory is shared.
    return newInstance();
  }

  public static PopupLoginPresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PopupLoginPresenter newInstance() {
    return new PopupLoginPresenter();
  }

  /**
   * The JVM initialises this holder class on first access, so INSTANCE is created lazily.
   */
  private static final class InstanceHolder {
    private static final PopupLoginPresenterFactory INSTANCE = new PopupLoginPresenterFactory();
  }
}
