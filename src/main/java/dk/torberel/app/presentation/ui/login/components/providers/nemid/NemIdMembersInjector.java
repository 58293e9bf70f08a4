/*
 * Static setters store an AppConfig and a presenter into a NemIdFragment's fields; each call
 * replaces the earlier value.
 */
package dk.torberel.app.presentation.ui.login.components.providers.nemid;

import dk.torberel.app.presentation.ui.login.components.providers.NemIdComponentPresenter;
import config.AppConfig;

public final class NemIdMembersInjector {
    /**
     * The parameter is named tracker, but its type is AppConfig and it lands in appConfig.
     */
    public static void injectTracker(NemIdFragment instance, AppConfig tracker) {
        instance.appConfig = tracker;
    }

    public static void injectPresenter(NemIdFragment instance, NemIdComponentPresenter presenter) {
        instance.presenter = presenter;
    }
}
