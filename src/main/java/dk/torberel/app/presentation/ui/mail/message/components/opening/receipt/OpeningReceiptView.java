/*
 * Presenter contract tied to OpeningReceiptCallbacks; its one call takes two flags: whether the
 * receipt option is optional, and whether it is currently checked.
 */
package dk.torberel.app.presentation.ui.mail.message.components.opening.receipt;

import dk.nodes.arch.presentation.base.BasePresenter;

public interface OpeningReceiptView extends BasePresenter<OpeningReceiptCallbacks>
{
    public void showReceiptOptions(boolean optional, boolean isOptionChecked);
}
