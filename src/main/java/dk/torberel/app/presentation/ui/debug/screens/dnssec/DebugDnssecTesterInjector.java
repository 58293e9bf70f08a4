/*
 * Members-injection helper that writes the given contract instance straight into the activity's
 * presenter field.
 */
package dk.torberel.app.presentation.ui.debug.screens.dnssec;

public final class DebugDnssecTesterInjector {
  public static void injectPresenter(DebugDnssecTesterActivity activity,
      DebugDnssecContract presenter) {
    activity.presenter = presenter;
  }
}
