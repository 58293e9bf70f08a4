/*
 * Sets the presenter field of an EnableFingerprintFragment to a ForgotPasswordPresenter.
 */
package dk.torberel.app.presentation.ui.login.components;

public final class ForgotPasswordFragmentInjector
{
    public static void injectPresenter(EnableFingerprintFragment fragment, ForgotPasswordPresenter presenter)
    {
        fragment.presenter = presenter;
    }
}
