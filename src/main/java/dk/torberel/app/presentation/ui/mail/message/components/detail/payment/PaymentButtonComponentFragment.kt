/*
 * Renders a single payment action button for a message and opens the payment details screen from
 * it. On view creation the fragment injects its dependencies and attaches itself to the presenter,
 * which later calls showPaymentDetails with a Payment. That call stores the payment, labels and
 * enables or disables the button by status, fills the due text, and binds a click listener. A
 * click pushes PaymentDetailsFragment, and onClose pushes it again for the stored payment.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.payment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.extensions.BundleArguments
import app.extensions.hideKeyboard
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.message.payment.Payment
import dk.torberel.app.domain.models.message.payment.PaymentStatus
import dk.torberel.app.domain.models.message.payment.statusEnum
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.mail.message.screens.embedded.MessageEmbeddedActivity
import dk.torberel.app.presentation.ui.mail.message.screens.embedded.MessageEmbeddedHost
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sv.torberel.activities.R

class PaymentButtonComponentFragment: BaseFragment(), PaymentButtonView, MessageEmbeddedHost
{
    // Only the payment is parcelled, by delegating to Payment's own writeToParcel, and CREATOR
    // reads it back with Payment.CREATOR, so both sides share Payment's parcel layout.
    @Parcelize
    data class Arguments(
        val payment: Payment
    ) : BundleArguments, Parcelable
    {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: android.os.Parcel, flags: Int) = payment.writeToParcel(parcel, flags)

        companion object CREATOR : Parcelable.Creator<Arguments>
        {
            override fun createFromParcel(source: android.os.Parcel) = Arguments(Payment.CREATOR.createFromParcel(source))
            override fun newArray(size: Int): Array<Arguments?> = arrayOfNulls(size)
        }
    }

    @Inject lateinit var presenter:PaymentButtonPresenter

    companion object
    {
        // The payment travels as a Bundle built by toBundle.
        fun newInstance(payment: Payment) : PaymentButtonComponentFragment
        {
            val args = Arguments(payment)
            val f = PaymentButtonComponentFragment()
            f.arguments = args.toBundle()
            return f
        }
    }

    // Holds the last payment given to showPaymentDetails, and stays null until the presenter calls
    // it, so onClose does nothing before then.
    private var payment:Payment? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(R.layout.fragment_payment_button, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before attachView, because presenter is lateinit and reading it
        // earlier throws.
        cache.injectPaymentDetailComponent(this)
        presenter.attachView(this)
    }

    // Captures the fragment and the payment as they were when the button was bound.
    private class PaymentClickListener (val fragment: PaymentButtonComponentFragment, val payment: Payment) : View.OnClickListener
    {
        override fun onClick(v: View) {
            // Disabling the button right away keeps repeated taps from pushing several detail
            // screens within the delay.
            fragment.view?.findViewById<Button>(ViewIds.paymentBtn)?.isEnabled = false
            hideKeyboard(v)
            // The safe cast means the message refresh only happens when the host is a
            // MessageEmbeddedActivity.
            val host = fragment.baseActivityChecked as? MessageEmbeddedActivity
            host?.refreshMessage()
            fragment.openPaymentDetails(payment)
            // re-enable the button after a short delay
            fragment.viewLifecycleOwner.lifecycleScope.launch (Dispatchers.Main) {
                // This runs in the view lifecycle scope, so if the view is destroyed within 500 ms
                // the coroutine is cancelled.
                kotlinx.coroutines.delay(500)
                fragment.view?.findViewById<Button>(ViewIds.paymentBtn)?.isEnabled = true
            }
        }
    }

    override fun showPaymentDetails(payment: Payment) {
        this.payment = payment
        view?.visibility = View.VISIBLE
        // For example, an available payment with amount 100 DKK reads "title 100 DKK". With a null
        // amount it reads the title followed by a space.
        if(payment.statusEnum == PaymentStatus.available)
        {
            view?.findViewById<Button>(ViewIds.paymentBtn)?.text = "${payment.status.title} ${payment.amount?.let { "${it.value} ${it.currency}" } ?: ""}"
            view?.findViewById<Button>(ViewIds.paymentBtn)?.isEnabled = true
        }
        else
        {
            // Any other status shows only the title and leaves the button disabled.
            view?.findViewById<Button>(ViewIds.paymentBtn)?.text = payment.status.title
            view?.findViewById<Button>(ViewIds.paymentBtn)?.isEnabled = false
        }
        // Requires the view and the due TextView to exist, because the !! throws otherwise.
        view?.findViewById<TextView>(ViewIds.paymentDueTv)!!.text = payment.status.text
        // The listener is rebound on each call, so a click opens the latest payment.
        view?.findViewById<Button>(ViewIds.paymentBtn)?.setOnClickListener(
           PaymentClickListener(this, payment)
        )

    }

    // Invoked through MessageEmbeddedHost; it does nothing when no payment has been shown yet.
    override fun onClose() {
        this.payment?.let {
            openPaymentDetails(it)
        }
    }

    // When no base activity is available, the safe call skips the push.
    private fun openPaymentDetails(payment: Payment)
    {
        getBaseActivityChecked()?.pushFragment(
            PaymentDetailsFragment::class.java,
            PaymentDetailsFragment.newInstance(payment)
        )

    }
}
