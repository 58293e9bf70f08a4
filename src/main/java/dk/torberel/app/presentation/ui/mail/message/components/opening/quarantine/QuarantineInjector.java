/*
 * Sets a QuarantineComponentFragment's package-visible presenter field to the given
 * QuarantineView.
 */
package dk.torberel.app.presentation.ui.mail.message.components.opening.quarantine;

public final class QuarantineInjector
{
    public static void injectView(QuarantineComponentFragment target, QuarantineView presenter)
    {
        target.presenter = presenter;
    }
}
