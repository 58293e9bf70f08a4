/*
 * Writes a TorberelFormatter and a StoreboxContentPresenter into a
 * StoreboxContentComponentFragment's fields. The two calls are independent, so running them in
 * either order leaves both fields set.
 */
package dk.torberel.app.presentation.ui.channels.components.content.storebox.content;

import app.state.TorberelFormatter;
public final class StoreboxContentComponentInjector
{
    public static void injectFormatter(StoreboxContentComponentFragment fragment, TorberelFormatter formatter)
    {
        fragment.formatter = formatter;
    }

    public static void injectPresenter(StoreboxContentComponentFragment fragment, StoreboxContentPresenter presenter)
    {
        fragment.presenter = presenter;
    }
}
