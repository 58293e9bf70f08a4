/*
 * Every step needs the number stored by showPhoneNumber; until it is set, sending and checking
 * both return at once. A sent code starts the countdown. A failed send turns the button back on
 * and shows the error. A code that passes the check closes the sheet, and one that fails shows the
 * error text.
 */
package dk.torberel.app.presentation.ui.profile.components.drawer

import dk.nodes.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.presentation.base.ToggleableView
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.profile.interactors.VerifyCodeInteractor
import dk.torberel.app.profile.interactors.VerifyPhoneInteractor
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * showPhoneNumber sends a code to the number, showMessage checks the code the user typed, and
 * onResendClicked sends a new code; Resend stays off while the countdown runs. The factory hands it
 * a ToggleableView it has no use for (its siblings get the AppStateManager there).
 */
class PhoneVerificationComponentPresenter(
    @Suppress("unused") private val toggleableView: ToggleableView?,
    private val verifyPhoneInteractor: VerifyPhoneInteractor,
    private val verifyCodeInteractor: VerifyCodeInteractor
) : BasePresenterImpl<PhoneVerificationView>(), PhoneVerificationPresenterContract
{
    private var number: String? = null
    // The running countdown, kept so that a new one can cancel it.
    private var countdown: Job? = null

    // Both interactors hold their output weakly, so the presenter keeps the two outputs.
    private val codeSent = object : VerifyPhoneInteractor.Output
    {
        override fun onSuccess() = startCountdown()

        override fun onError(error: ViewError) = runOnView {
            setButtonEnabled(true)
            showError(error)
        }
    }

    private val codeChecked = object : VerifyCodeInteractor.Output
    {
        override fun onSuccess()
        {
            runOnView { dismiss() }
        }

        override fun onError(error: ViewError) = runOnView {
            // An error with no message falls back to the generic unknown-error text.
            showErrorMessage(error.message ?: Translation.error.unknownError)
        }
    }

    init
    {
        verifyPhoneInteractor.setOutput(codeSent)
        verifyCodeInteractor.setOutput(codeChecked)
    }

    override fun showPhoneNumber(phoneNumber: String)
    {
        number = phoneNumber
        sendCode()
    }

    override fun showMessage(message: String)
    {
        val number = number ?: return
        // Clears any earlier error text before the new check runs.
        runOnView { showErrorMessage(null) }
        launchIO {
            verifyCodeInteractor.verifyCode(VerifyCodeInteractor.Input(number, message))
            verifyCodeInteractor.run()
        }
    }

    override fun onResendClicked()
    {
        sendCode()
    }

    private fun sendCode()
    {
        val number = number ?: return
        // The button goes off before the request and comes back only when the countdown ends or
        // the send fails.
        runOnView { setButtonEnabled(false) }
        launchIO {
            verifyPhoneInteractor.setInput(VerifyPhoneInteractor.Input(number))
            verifyPhoneInteractor.run()
        }
    }

    private fun startCountdown()
    {
        // Cancelling the earlier countdown keeps two loops from writing mixed seconds and turning
        // the button on early.
        countdown?.cancel()
        countdown = launchIO {
            // With 30 seconds the view shows 30, 29 and so on down to 1, one second apart. It then
            // clears the count and turns the button on about 30 seconds after the send.
            for (seconds in RESEND_SECONDS downTo 1)
            {
                runOnView { showCountdown(seconds) }
                delay(1000)
            }
            runOnView {
                showCountdown(null)
                setButtonEnabled(true)
            }
        }
    }

    companion object
    {
        private const val RESEND_SECONDS = 30
    }
}
