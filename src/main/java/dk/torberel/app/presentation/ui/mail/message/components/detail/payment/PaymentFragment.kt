/*
 * Shows a payment's details from a Payment argument and routes the user's actions to a
 * PaymentPresenter. newInstance stores the payment under the Payment class's simple name, and
 * onViewCreated reads it back under that key to fill the status, amount, disclaimer, option list
 * and reminder switch. Picking an option in PaymentOptionsAdapter reaches onPaymentOptionSelected,
 * which asks the presenter, and the presenter answers through setPaymentLink. Injection must come
 * before attachView, since presenter is lateinit.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.payment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.message.payment.Payment
import dk.torberel.app.domain.models.message.payment.PaymentOption
import app.extensions.hideKeyboard
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.widgets.AppToolbar
import sv.torberel.activities.R

/**
 * The payment details screen the payment button opens.
 */
typealias PaymentDetailsFragment = PaymentFragment

/**
 * The payment button's shorthands: the fragment's checked activity and hiding the keyboard from a view.
 */
internal val BaseFragment.baseActivityChecked get() = getBaseActivityChecked()

internal fun hideKeyboard(view: View) = view.hideKeyboard()

/**
 * A payment's details: status, amount, disclaimer, the payment options (one opens the page to pay
 * on) and the payment reminder switch.
 */
class PaymentFragment : BaseFragment(), PaymentView, PaymentOptionsAdapter.PaymentOptionListener
{
    companion object
    {
        fun newInstance(payment: Payment): PaymentFragment = PaymentFragment().apply {
            // The key must match the one onViewCreated reads.
            arguments = Bundle().apply { putParcelable(Payment::class.java.simpleName, payment) }
        }
    }

    lateinit var presenter: PaymentPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_payment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        cache.injectPaymentComponent(this)
        presenter.attachView(this)

        val toolbar = view.findViewById<AppToolbar>(ViewIds.mainTb)
        toolbar.title = Translation.message.title
        toolbar.setNavigationIcon(R.drawable.icon_48_chevron_left_red_navigationbar)
        toolbar.setNavigationOnClickListener { baseActivity?.supportFragmentManager?.popBackStack() }

        val payment = arguments?.getParcelable<Payment>(Payment::class.java.simpleName) ?: return
        // Status title and text go on separate lines, and a null one is dropped: a title "Paid"
        // with no text gives just "Paid".
        view.findViewById<TextView>(ViewIds.paymentStatusTv).text = listOfNotNull(payment.status.title, payment.status.text).joinToString("\n")
        // Value, then currency: 100 and "DKK" give "100 DKK". No amount gives an empty text.
        view.findViewById<TextView>(ViewIds.paymentAmountTv).text = payment.amount?.let { "${it.value} ${it.currency}" } ?: ""
        view.findViewById<TextView>(ViewIds.mainTv).text = payment.disclaimer ?: ""
        val options = view.findViewById<RecyclerView>(ViewIds.paymentOptionsRv)
        options.layoutManager = LinearLayoutManager(requireContext())
        // The adapter gets its own mutable copy, and a null options list becomes an empty one. Its
        // coroutine scope ends with the view.
        options.adapter = PaymentOptionsAdapter(payment.options.orEmpty().toMutableList(), this, viewLifecycleOwner.lifecycleScope)
        val reminder = view.findViewById<Switch>(ViewIds.paymentNotificationSw)
        // The stored state is set before the listener, so showing it does not call the presenter.
        reminder.isChecked = payment.notification
        reminder.setOnCheckedChangeListener { _, on -> presenter.setNotificationsEnabled(on) }
    }

    override fun onPaymentOptionSelected(paymentOption: PaymentOption)
    {
        presenter.selectPaymentOption(paymentOption)
    }

    /**
     * Opens the page to pay on.
     */
    override fun setPaymentLink(paymentLink: String)
    {
        try
        {
            // ACTION_VIEW lets the system choose the app for the trimmed link.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(paymentLink.trim())))
        }
        catch (e: Exception)
        {
            // When no activity can handle the link, startActivity throws and the user sees a
            // generic error toast.
            showToast(Translation.error.unknownError)
        }
    }
}
