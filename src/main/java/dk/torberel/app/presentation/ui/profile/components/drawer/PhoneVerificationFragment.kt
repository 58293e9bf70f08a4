/*
 * Shows the phone number from the arguments as the header and wires the sheet's buttons to the
 * presenter. The presenter comes by injection from the AppGraph cache and is attached before any
 * button can fire. It drives the view back through setButtonEnabled, showCountdown,
 * showErrorMessage and dismiss. Each of these callbacks looks its widget up again and returns
 * quietly when the fragment has no view, so calls that arrive after the view is gone do nothing.
 * Finishing the activity with RESULT_OK is how the sheet tells whoever opened it that it
 * succeeded.
 */
package dk.torberel.app.presentation.ui.profile.components.drawer

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import app.di.AppGraph
import dk.torberel.app.ViewIds
import dk.torberel.app.presentation.base.BaseFragment
import sv.torberel.activities.R

/**
 * Sheet that verifies the phone number passed as [PHONE]: the server sends a code by SMS, the
 * user types it; Resend asks for a new one once the countdown has run out.
 */
class PhoneVerificationFragment : BaseFragment(), PhoneVerificationView
{
    // Set by injectPhoneVerificationComponent in onViewCreated; using it before then throws
    // UninitializedPropertyAccessException.
    lateinit var presenter: PhoneVerificationPresenterContract

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(R.layout.fragment_profile_phone_verification, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        (cache as AppGraph).injectPhoneVerificationComponent(this)
        presenter.attachView(this)

        view.findViewById<TextView>(ViewIds.headerTv).text = arguments?.getString(PHONE)
        view.findViewById<Button>(ViewIds.submitBtn).setOnClickListener {
            // The typed code goes to the presenter's showMessage with surrounding blanks trimmed;
            // an empty field is passed on as an empty string.
            presenter.showMessage(view.findViewById<EditText>(ViewIds.textEt).text.toString().trim())
        }
        view.findViewById<Button>(ViewIds.sendBtn).setOnClickListener { presenter.onResendClicked() }
        // Sends the first code.
        arguments?.getString(PHONE)?.let { presenter.showPhoneNumber(it) }
    }

    override fun setButtonEnabled(enabled: Boolean)
    {
        view?.findViewById<Button>(ViewIds.sendBtn)?.isEnabled = enabled
    }

    override fun showCountdown(seconds: Int?)
    {
        val countdownTv = view?.findViewById<TextView>(ViewIds.statusTv) ?: return
        // A null count hides the line; 30, for example, shows as "30".
        countdownTv.isVisible = seconds != null
        countdownTv.text = seconds?.toString()
    }

    override fun showErrorMessage(message: String?)
    {
        val errorTv = view?.findViewById<TextView>(ViewIds.errorTv) ?: return
        // Null or empty both hide the error line, so the presenter can pass null to clear an
        // earlier error.
        errorTv.isVisible = !message.isNullOrEmpty()
        errorTv.text = message
    }

    override fun dismiss()
    {
        finishActivity(Activity.RESULT_OK)
    }

    companion object
    {
        const val PHONE = "phone"
    }
}
