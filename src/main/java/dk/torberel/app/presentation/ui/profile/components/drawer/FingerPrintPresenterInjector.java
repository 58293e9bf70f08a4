/*
 * Static setters that fill FingerPrintFragment's appConfig and presenter fields; each writes a
 * separate field, so they can run in either order.
 */
package dk.torberel.app.presentation.ui.profile.components.drawer;

import config.AppConfig;

public final class FingerPrintPresenterInjector {
  public static void setBasePresenter(FingerPrintFragment instance, AppConfig baseP) {
    instance.appConfig = baseP;
  }

  public static void setPresenter(FingerPrintFragment instance, LoginPresenterContract presenter) {
    instance.presenter = presenter;
  }
}
