/*
 * Fills two fields of a SignupFragment: injectView stores a ResetPasswordPresenter in presenter,
 * and injectPresenter stores an AppConfig in appConfig.
 */
package dk.torberel.app.presentation.ui.start.components.signup;

import dk.torberel.app.presentation.ui.login.components.ResetPasswordPresenter;
import config.AppConfig;

public final class SignupComponentInjector
{

    public static void injectView(SignupFragment fragment, ResetPasswordPresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void injectPresenter(SignupFragment fragment, AppConfig appConfig) {
        fragment.appConfig = appConfig;
    }
}
