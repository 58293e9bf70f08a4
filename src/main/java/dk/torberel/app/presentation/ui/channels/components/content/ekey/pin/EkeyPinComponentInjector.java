/*
 * Sets an EkeyPinComponentFragment's presenter field by direct assignment, overwriting any earlier
 * value.
 */
package dk.torberel.app.presentation.ui.channels.components.content.ekey.pin;

public final class EkeyPinComponentInjector
{
    public static void injectPresenter(EkeyPinComponentFragment fragment, EkeyPinPresenter presenter)
    {
        fragment.presenter = presenter;
    }
}
