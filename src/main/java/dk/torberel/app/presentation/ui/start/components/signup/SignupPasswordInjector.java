/*
 * Stores a ResetPasswordPresenter in a PasswordComponentFragment's presenter field, as the sibling
 * signup injectors do for their fragments.
 */
package dk.torberel.app.presentation.ui.start.components.signup;

import dk.torberel.app.presentation.ui.login.components.ResetPasswordPresenter;

public final class SignupPasswordInjector
{

    public static void injectView(PasswordComponentFragment fragment, ResetPasswordPresenter presenter) {
        fragment.presenter = presenter;
    }
}
