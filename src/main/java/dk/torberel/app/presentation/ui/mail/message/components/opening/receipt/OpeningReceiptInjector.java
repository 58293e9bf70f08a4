/*
 * Sets a ReceiptFragment's package-visible presenter field to the given OpeningReceiptView.
 */
package dk.torberel.app.presentation.ui.mail.message.components.opening.receipt;

public final class OpeningReceiptInjector
{
    public static void injectView(ReceiptFragment target, OpeningReceiptView presenter)
    {
        target.presenter = presenter;
    }
}
