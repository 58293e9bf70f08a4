/*
 * Stores a ResetPasswordPresenter in a NameMailComponentFragment's presenter field, the same
 * presenter type SignupComponentInjector gives SignupFragment.
 */
package dk.torberel.app.presentation.ui.start.components.signup;

import dk.torberel.app.presentation.ui.login.components.ResetPasswordPresenter;

public final class SignupFormInjector
{

    public static void injectView(NameMailComponentFragment fragment, ResetPasswordPresenter presenter) {
        fragment.presenter = presenter;
    }
}
