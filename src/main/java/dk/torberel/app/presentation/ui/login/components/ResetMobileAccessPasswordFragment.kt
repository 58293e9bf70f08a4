/*
 * Collects a new password twice and hands both entries to a MobileAccessPasswordView presenter.
 * The presenter answers through the MobileAccessPasswordViewState2 methods: setLoading during the
 * request, showPasswordError for a mismatch or a weak password, and showPasswordHint once the
 * password is accepted. The presenter is injected in onCreate, before onViewCreated attaches this
 * fragment as its view. Typing in either field clears both error messages. A caller such as
 * MobileAccessFingerprintFragment calls setOnPasswordEnteredListener before showing the fragment,
 * so it receives the accepted password.
 */
package dk.torberel.app.presentation.ui.login.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import app.extensions.hideKeyboard
import app.extensions.onTextChanged
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.login.components.mobileaccess.MobileAccessPasswordError
import dk.torberel.app.presentation.ui.login.components.mobileaccess.MobileAccessPasswordView
import dk.torberel.app.presentation.ui.login.components.mobileaccess.MobileAccessPasswordViewState2
import dk.torberel.app.presentation.widgets.AppToolbar
import sv.torberel.activities.R

/**
 * A new mobile-access password, typed twice. Once the server has taken it, the password goes to
 * the listener, else to a host that is a [Callback], else the screen closes.
 */
class ResetMobileAccessPasswordFragment : BaseFragment(), MobileAccessPasswordViewState2 {

    interface Callback {
        fun returnNewPassword(newPassword: String)
    }

    /**
     * This is filled by injection in onCreate. Reading it before that throws, because it is
     * lateinit.
     */
    lateinit var presenter: MobileAccessPasswordView

    /**
     * It stays null until a caller sets it. When set, showPasswordHint uses it ahead of the host
     * activity.
     */
    private var onPasswordEntered: ((String) -> Unit)? = null

    fun setOnPasswordEnteredListener(listener: (String) -> Unit) {
        onPasswordEntered = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs here so the presenter exists when onViewCreated attaches the view.
        cache.injectResetMobileAccessPasswordFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_reset_mobile_access_password, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)

        view.findViewById<AppToolbar>(ViewIds.mainTb).run {
            setNavigationIcon(R.drawable.icon_48_chevron_left_red_navigationbar)
            title = Translation.logoncredentials.forgotPasswordButton
            setNavigationOnClickListener {
                // The keyboard is hidden before going back, so it does not stay open over the
                // previous screen.
                view.hideKeyboard()
                baseActivity?.onBackPressed()
            }
        }
        val passwordEt = view.findViewById<TextInputEditText>(ViewIds.mobilePasswordEt)
        val repeatEt = view.findViewById<TextInputEditText>(ViewIds.mobilePasswordRepeatEt)
        passwordEt.onTextChanged { clearErrors() }
        repeatEt.onTextChanged { clearErrors() }
        view.findViewById<Button>(ViewIds.continueBtn).run {
            text = Translation.defaultSection.ok
            setOnClickListener {
                // Null text becomes an empty string, so the presenter always gets two strings. For
                // example, an untouched repeat field sends "".
                presenter.showPasswordsNotMatching(passwordEt.text?.toString() ?: "", repeatEt.text?.toString() ?: "")
            }
        }
    }

    private fun clearErrors() {
        // Both errors are cleared whichever field changed. The safe calls make this do nothing
        // once the view is gone.
        view?.findViewById<TextInputLayout>(ViewIds.mobilePasswordTil)?.error = null
        view?.findViewById<TextInputLayout>(ViewIds.mobilePasswordRepeatTil)?.error = null
    }

    /**
     * The server took [password] as the new mobile-access password.
     */
    override fun showPasswordHint(password: String) {
        view?.hideKeyboard()
        val listener = onPasswordEntered
        val host = activity
        // The order decides the receiver. A listener set by the caller gets the password even if
        // the activity is a Callback, and only when neither exists does the screen go back.
        when {
            listener != null -> listener(password)
            host is Callback -> host.returnNewPassword(password)
            else -> baseActivity?.onBackPressed()
        }
    }

    override fun showPasswordError(error: MobileAccessPasswordError) {
        when (error) {
            // A mismatch is shown under the repeat field, while a weak password is shown under the
            // first field.
            MobileAccessPasswordError.Mismatch ->
                view?.findViewById<TextInputLayout>(ViewIds.mobilePasswordRepeatTil)?.error = Translation.signup.invalidPasswordMatch
            MobileAccessPasswordError.Weak ->
                view?.findViewById<TextInputLayout>(ViewIds.mobilePasswordTil)?.error = Translation.mobileaccess.passwordLenghtError
        }
    }

    override fun setLoading(loading: Boolean) {
        // Through view?, a presenter callback that arrives after the view is destroyed changes
        // nothing.
        view?.findViewById<ProgressBar>(ViewIds.progressBar)?.visibility = if (loading) View.VISIBLE else View.GONE
        view?.findViewById<Button>(ViewIds.continueBtn)?.isEnabled = !loading
    }
}
