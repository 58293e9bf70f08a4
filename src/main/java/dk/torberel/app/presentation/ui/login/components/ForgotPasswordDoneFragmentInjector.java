/*
 * Sets the presenter field of a ForgotPasswordDoneFragment directly, replacing any value already
 * there.
 */
package dk.torberel.app.presentation.ui.login.components;

public final class ForgotPasswordDoneFragmentInjector
{
    public static void injectPresenter(ForgotPasswordDoneFragment fragment, ForgotPasswordDonePresenter presenter)
    {
        fragment.presenter = presenter;
    }

}
