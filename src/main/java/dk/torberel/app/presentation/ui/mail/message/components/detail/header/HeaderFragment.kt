/*
 * Fills the message header's subject, sender and date views when the injected presenter, attached
 * in onViewCreated, passes it a message.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.header

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.presentation.base.BaseFragment
import sv.torberel.activities.R

/**
 * The message's header: subject, sender and date.
 */
class HeaderFragment : BaseFragment(), HeaderView
{
    lateinit var presenter: HeaderPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_header_component, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is lateinit and only set here, so it must be injected before attachView.
        cache.injectHeaderComponent(this)
        presenter.attachView(this)
    }

    override fun showMessage(message: Message)
    {
        requireView().findViewById<TextView>(ViewIds.subjectTv).text = message.subject
        // A missing sender or date shows as empty text instead of keeping the previous value.
        requireView().findViewById<TextView>(ViewIds.senderNameTv).text = message.sender?.name ?: ""
        // The date uses the device's short date format for its locale, from
        // DateFormat.getDateFormat.
        requireView().findViewById<TextView>(ViewIds.dateTv).text =
            message.date?.let { android.text.format.DateFormat.getDateFormat(requireContext()).format(it) } ?: ""
    }
}
