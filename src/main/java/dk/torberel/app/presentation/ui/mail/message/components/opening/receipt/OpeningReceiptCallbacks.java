/*
 * Declares one view-side callback, on BaseView, reporting whether the receipt option is now
 * checked.
 */
package dk.torberel.app.presentation.ui.mail.message.components.opening.receipt;

import dk.torberel.app.presentation.base.BaseView;

public interface OpeningReceiptCallbacks extends BaseView
{
    public void onReceiptOptionChanged(boolean isOptionChecked);
}
