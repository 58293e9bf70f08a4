/*
 * Sets a SignButtonComponent's package-visible presenter field to the given SignComponentView.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.sign;

public final class SignComponentInjector
{
    public static void injectView(SignButtonComponent target, SignComponentView presenter)
    {
        target.presenter = presenter;
    }
}
