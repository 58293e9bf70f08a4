/*
 * Static setters store an AppConfig and a presenter into a BankIdSeFragment's fields; each call
 * replaces the earlier value.
 */
package dk.torberel.app.presentation.ui.login.components.providers.bankidse;

import dk.torberel.app.presentation.ui.login.components.providers.BankIdSEComponentPresenter;
import config.AppConfig;

public final class BankIdSEMembersInjector {
    /**
     * The parameter is named tracker, but its type is AppConfig and it lands in appConfig.
     */
    public static void injectTracker(BankIdSeFragment instance, AppConfig tracker) {
        instance.appConfig = tracker;
    }

    public static void injectPresenter(BankIdSeFragment instance, BankIdSEComponentPresenter presenter) {
        instance.presenter = presenter;
    }
}
