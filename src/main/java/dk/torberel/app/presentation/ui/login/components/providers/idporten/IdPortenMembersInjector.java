/*
 * Static setters store an AppConfig and a presenter into an IdPortenFragment's fields; each call
 * replaces the earlier value.
 */
package dk.torberel.app.presentation.ui.login.components.providers.idporten;

import dk.torberel.app.presentation.ui.login.components.providers.IdPortenComponentPresenter;
import config.AppConfig;

public final class IdPortenMembersInjector {
    /**
     * The parameter is named tracker, but its type is AppConfig and it lands in appConfig.
     */
    public static void injectTracker(IdPortenFragment instance, AppConfig tracker) {
        instance.appConfig = tracker;
    }

    public static void injectPresenter(IdPortenFragment instance, IdPortenComponentPresenter presenter) {
        instance.presenter = presenter;
    }
}
