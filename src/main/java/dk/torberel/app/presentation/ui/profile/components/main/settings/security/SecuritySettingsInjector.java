/*
 * Field setters that give a SecuritySettingsFragment its AppConfig and its presenter. The two
 * setters are independent, so the order in which they are called does not matter.
 */
package dk.torberel.app.presentation.ui.profile.components.main.settings.security;

import config.AppConfig;

public final class SecuritySettingsInjector {
    public static void injectSettingsRepository(SecuritySettingsFragment target, AppConfig settingsRepository) {
        target.appConfig = settingsRepository;
    }

    public static void injectPresenter(SecuritySettingsFragment target, SecuritySettingsActions securityPresenter) {
        target.presenter = securityPresenter;
    }
}
