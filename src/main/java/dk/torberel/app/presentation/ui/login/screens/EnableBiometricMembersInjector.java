/*
 * A static setter stores the presenter into an EnableBiometricActivity, replacing any earlier
 * value.
 */
package dk.torberel.app.presentation.ui.login.screens;

public final class EnableBiometricMembersInjector {
    public static void injectPresenter(
            EnableBiometricActivity instance,
            EnableBiometricPresenterContract presenter) {
        instance.presenter = presenter;
    }
}
