/*
 * Static setters store an AppConfig and a presenter into a BankIdNoFragment's fields; each call
 * replaces the earlier value.
 */
package dk.torberel.app.presentation.ui.login.components.providers.bankidno;

import dk.torberel.app.presentation.ui.login.components.providers.BankIdNOComponentPresenter;
import config.AppConfig;

public final class BankIdNOMembersInjector {
    /**
     * The parameter is named tracker, but its type is AppConfig and it lands in appConfig.
     */
    public static void injectTracker(BankIdNoFragment instance, AppConfig tracker) {
        instance.appConfig = tracker;
    }

    public static void injectPresenter(BankIdNoFragment instance, BankIdNOComponentPresenter presenter) {
        instance.presenter = presenter;
    }
}
