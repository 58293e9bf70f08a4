/*
 * Sets an EkeyOpenComponentFragment's presenter field by plain assignment, replacing any presenter
 * already stored there.
 */
package dk.torberel.app.presentation.ui.channels.components.content.ekey.open;

public final class EkeyOpenComponentInjector
{
    public static void injectPresenter(EkeyOpenComponentFragment fragment, EkeyOpenPresenter presenter)
    {
        fragment.presenter = presenter;
    }
}
