/*
 * Setters that place an AppConfig and a MyInfoActions presenter onto a MyInfoFragment's fields,
 * each replacing whatever value was there before.
 */
package dk.torberel.app.presentation.ui.profile.components.myinfo;

import config.AppConfig;

public final class MyInfoInjector {
    public static void injectRepository(MyInfoFragment target, AppConfig settingsRepository) {
        target.appConfig = settingsRepository;
    }

    public static void injectPresenter(MyInfoFragment target, MyInfoActions presenter) {
        target.presenter = presenter;
    }
}
