/*
 * Members-injection helpers for DebugUserActivity that assign the AppConfig and the presenter to
 * the activity's fields. Each is a plain field write, and the two calls do not depend on each
 * other's order.
 */
package dk.torberel.app.presentation.ui.debug.screens.user;

import config.AppConfig;

public final class DebugUserInjector {
  public static void injectSettings(DebugUserActivity activity, AppConfig settings) {
    activity.settings = settings;
  }

  public static void injectPresenter(DebugUserActivity activity, DebugUserContract presenter) {
    activity.presenter = presenter;
  }
}
