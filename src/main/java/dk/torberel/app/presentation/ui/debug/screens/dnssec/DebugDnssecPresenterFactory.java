/*
 * Dagger factory that builds a DebugDnssecPresenter, which has no dependencies. A single shared
 * factory instance is created lazily and handed out by getInstance().
 */
package dk.torberel.app.presentation.ui.debug.screens.dnssec;

import dagger.internal.Factory;

public final class DebugDnssecPresenterFactory implements Factory<DebugDnssecPresenter> {
  public static DebugDnssecPresenterFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static DebugDnssecPresenter newInstance() {
    return new DebugDnssecPresenter();
  }

  @Override
  public DebugDnssecPresenter get() {
    // Nothing is cached here, so each get() returns a new presenter.
    return newInstance();
  }

  /**
   * The JVM initializes this holder class, and so INSTANCE, only on the first getInstance() call.
   * Class initialization runs once, even when callers arrive concurrently.
   */
  private static final class InstanceHolder {
    private static final DebugDnssecPresenterFactory INSTANCE = new DebugDnssecPresenterFactory();
  }
}
