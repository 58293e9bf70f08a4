/*
 * Sets a PromulgationFragment's package-visible presenter field to the given PromulgationView.
 */
package dk.torberel.app.presentation.ui.mail.message.components.opening.promulgation;

public final class PromulgationInjector
{
    public static void injectView(PromulgationFragment target, PromulgationView presenter)
    {
        target.presenter = presenter;
    }
}
