/*
 * Factory for OverlayPresenter, which needs no dependencies, so one shared factory serves all
 * callers.
 */
package dk.torberel.app.presentation.ui.overlay.screens;

public final class OverlayPresenter_Factory implements dagger.internal.Factory<OverlayPresenter> {
  @Override
  public OverlayPresenter get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized only when create first touches it, which gives a lazily
     * created single factory instance.
     */
    private static final OverlayPresenter_Factory INSTANCE = new OverlayPresenter_Factory();
  }

  public static OverlayPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OverlayPresenter newInstance() {
    return new OverlayPresenter();
  }
}
