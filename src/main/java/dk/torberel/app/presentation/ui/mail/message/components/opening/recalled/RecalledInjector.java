/*
 * Sets a RecalledFragment's package-visible presenter field to the given RecalledView.
 */
package dk.torberel.app.presentation.ui.mail.message.components.opening.recalled;

public final class RecalledInjector
{
    public static void injectView(RecalledFragment target, RecalledView presenter)
    {
        target.presenter = presenter;
    }
}
