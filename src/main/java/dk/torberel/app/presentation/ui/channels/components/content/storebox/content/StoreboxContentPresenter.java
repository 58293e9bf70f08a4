/*
 * Presenter contract with no methods of its own, typed to StoreboxContentView.
 */
package dk.torberel.app.presentation.ui.channels.components.content.storebox.content;

import dk.nodes.arch.presentation.base.BasePresenter;

public interface StoreboxContentPresenter extends BasePresenter<StoreboxContentView>
{
}
