/*
 * Puts the read-receipt check on the opening-check layout, with the opening activity's server
 * error as its header and text. It reports the user's first choice to the presenter.
 */
package dk.torberel.app.presentation.ui.mail.message.components.opening.receipt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.mail.message.components.opening.appStateError
import dk.torberel.app.presentation.ui.mail.message.components.opening.bindOpeningCheck
import sv.torberel.activities.R

/**
 * The read receipt: opening the message sends the sender a receipt; the user goes on (with the
 * receipt) or back.
 */
class ReceiptFragment : BaseFragment(), OpeningReceiptCallbacks
{
    lateinit var presenter: OpeningReceiptView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_mail_opening_check_component, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        cache.injectReceiptComponent(this)
        presenter.attachView(this)
        // The one choice fills both arguments of showReceiptOptions. Going on gives true, true,
        // and back gives false, false.
        bindOpeningCheck(view, appStateError()) { presenter.showReceiptOptions(it, it) }
    }

    override fun onReceiptOptionChanged(isOptionChecked: Boolean)
    {
    }
}
