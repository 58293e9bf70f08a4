/*
 * Writes a TorberelFormatter and a StoreboxDetailPresenter into a
 * StoreboxDetailComponentFragment's fields by plain assignment. Neither call depends on the other
 * having run first.
 */
package dk.torberel.app.presentation.ui.channels.components.content.storebox.detail;

import app.state.TorberelFormatter;
public final class StoreboxDetailComponentInjector
{
    public static void injectFormatter(StoreboxDetailComponentFragment fragment, TorberelFormatter formatter)
    {
        fragment.formatter = formatter;
    }

    public static void injectPresenter(StoreboxDetailComponentFragment fragment, StoreboxDetailPresenter presenter)
    {
        fragment.presenter = presenter;
    }
}
