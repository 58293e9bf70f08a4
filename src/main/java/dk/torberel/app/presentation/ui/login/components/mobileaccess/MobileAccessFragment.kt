/*
 * Runs the screen where the user sets a mobile access password: existing users type it once, and
 * new users type it twice. The fragment is the view state for a presenter. onViewCreated injects
 * the presenter, attaches itself and wires up the toolbar and inputs. The continue button passes
 * both field texts to the presenter, which answers through the view state overrides below. A
 * global layout listener is registered in onCreateView and removed in onDestroyView. After login
 * info arrives, the flow leads either to notification activation or to fingerprint enabling.
 */
package dk.torberel.app.presentation.ui.login.components.mobileaccess

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.LoginInfo
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.login.components.EnableFingerprintFragment
import dk.torberel.app.presentation.ui.login.components.ResetMobileAccessPasswordFragment
import dk.torberel.app.presentation.ui.login.screens.ActivateNotificationsActivity
import dk.torberel.app.presentation.ui.start.screens.StartActivity
import dk.torberel.app.presentation.widgets.AppToolbar
import app.extensions.onTextChanged
import app.extensions.hideKeyboard
import sv.torberel.activities.R

class MobileAccessFragment : BaseFragment(), MobileAccessPasswordViewState {

    /**
     * Assigned by the injection call in onViewCreated, so no code may reach it before that call.
     */
    lateinit var presenter: EnterMobileAccessPasswordView

    /**
     * Holds the exact listener instance that was registered, so onDestroyView can remove it; it is
     * null whenever no view exists.
     */
    private var keyboardScrollListener: KeyboardScrollListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Resizing the window for the soft keyboard changes the layout, which fires the global
        // layout callbacks registered below.
        baseActivity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        val view = inflater.inflate(R.layout.fragment_mobile_access, container, false)

        val keyboardListener = KeyboardScrollListener(view)
        val viewTreeObserver = view.viewTreeObserver
        viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
        keyboardScrollListener = keyboardListener
        return view
    }

    override fun onDestroyView() {
        // This runs before super.onDestroyView, so view and its tree observer are still available
        // for the removal.
        keyboardScrollListener?.let { view?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        keyboardScrollListener = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before attachView; otherwise reading the lateinit presenter throws.
        cache.injectMobileAccessPinComponent(this)
        presenter.attachView(this)

        // Both helpers look views up through view, which is already set here because onViewCreated
        // follows onCreateView.
        setupToolbar()
        setupListeners()

        view.findViewById<TextView>(ViewIds.headerTv)?.text = Translation.mobileaccess.topLabel
        view.findViewById<TextView>(ViewIds.detailTv)?.text = Translation.mobileaccess.topSublabel
        view.findViewById<Button>(ViewIds.noMobileAccessBtn)?.text = Translation.mobileaccess.noMobileAccess
    }

    private fun clearErrors() {
        view?.findViewById<TextInputLayout>(ViewIds.mobilePasswordRepeatTil)?.error = null
        view?.findViewById<TextInputLayout>(ViewIds.mobilePasswordTil)?.error = null
    }

    private fun setupListeners() {

        view?.findViewById<Button>(ViewIds.continueBtn)?.setOnClickListener {
            // A missing field becomes an empty string, so the presenter always gets two strings;
            // for existing users the repeat field is hidden but still read.
            presenter.showPasswordsNotMatching(view?.findViewById<TextInputEditText>(ViewIds.mobilePasswordEt)?.text?.toString() ?: "", view?.findViewById<TextInputEditText>(ViewIds.mobilePasswordRepeatEt)?.text?.toString() ?: "")
        }

        // Continue is enabled only while the first field is non-empty, and edits in either field
        // clear both errors so stale messages disappear as the user types.
        requireView().findViewById<TextInputEditText>(ViewIds.mobilePasswordEt).onTextChanged {
            view?.findViewById<Button>(ViewIds.continueBtn)?.isEnabled = it.isNotEmpty()
            this.clearErrors()
        }

        requireView().findViewById<TextInputEditText>(ViewIds.mobilePasswordRepeatEt).onTextChanged {
            this.clearErrors()
        }

        view?.findViewById<Button>(ViewIds.noMobileAccessBtn)?.setOnClickListener {
            openActivateNotifications()
        }
    }

    private fun setupToolbar() {
        val toolbar = view?.findViewById<AppToolbar>(ViewIds.mainTb)
        toolbar?.setNavigationIcon(R.drawable.ic_red_close)
        toolbar?.title = Translation.logoncredentials.title
        toolbar?.setNavigationOnClickListener {
            view?.let { it.hideKeyboard() }
            baseActivity?.onBackPressed()
        }
        // With no context this returns from setupToolbar, so the forgot-password menu item below
        // is never added.
        toolbar?.setBackgroundColor(ContextCompat.getColor(context ?: return, R.color.backgroundColor))

        // The item starts hidden and setFieldsEnabled reveals it for existing users through
        // getItem(0), which relies on it being the menu's first item.
        val forgotItem = requireView().findViewById<AppToolbar>(ViewIds.mainTb).menu.add(Translation.logoncredentials.forgotPasswordButton)
        forgotItem.isVisible = false
        forgotItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        forgotItem.setOnMenuItemClickListener {
            view?.let { it.hideKeyboard() }
            openResetPasswordFragment()
            true
        }
    }

    private fun openResetPasswordFragment() {
        getBaseActivityChecked()?.replaceFragment(R.id.containerFl, ResetMobileAccessPasswordFragment())
        // The typed password is cleared after switching to the reset screen.
        view?.findViewById<TextInputEditText>(ViewIds.mobilePasswordEt)?.setText("")
    }

    private fun openActivateNotifications() {
        startActivity(Intent(context, ActivateNotificationsActivity::class.java))
    }

    //----------------------------------------------------------------
    // view state
    //----------------------------------------------------------------
    override fun showPasswordError(inputError: MobileAccessPasswordError) {
        // Mismatch marks the repeat layout and Weak marks the first layout; any other value shows
        // nothing.
        when (inputError) {
            MobileAccessPasswordError.Mismatch -> {
                val passlayout = view?.findViewById<TextInputLayout>(ViewIds.mobilePasswordRepeatTil) ?: return
                passlayout.error = Translation.signup.invalidPasswordMatch
            }
            MobileAccessPasswordError.Weak -> {
                val passlayout = view?.findViewById<TextInputLayout>(ViewIds.mobilePasswordTil) ?: return
                passlayout.error = Translation.mobileaccess.passwordLenghtError
            }
            else -> return
        }
    }

    /**
     * Does nothing unless the host activity is a StartActivity.
     */
    override fun onPasswordAccepted() {
        (baseActivity as? StartActivity)?.proceedAfterMobileAccess()
    }

    override fun setLoading(loading: Boolean) {
        view?.findViewById<ProgressBar>(ViewIds.progressPb)?.isVisible = loading
        val button = view?.findViewById<Button>(ViewIds.continueBtn)
        if (button != null)
            // The button stays off while loading; afterwards it needs non-blank text, so a field
            // of only spaces leaves it disabled here even though typing those spaces enabled it
            // via the text listener.
            button.isEnabled = if (loading) false else requireView().findViewById<TextInputEditText>(ViewIds.mobilePasswordEt).text?.isNotBlank() == true
        if (loading) {
            view?.let { it.hideKeyboard() }
        }
        // Hidden while loading and shown again after; setFieldsEnabled then hides the repeat
        // field for existing users.
        view?.findViewById<TextInputLayout>(ViewIds.mobilePasswordTil)?.isVisible = !loading
        view?.findViewById<TextInputLayout>(ViewIds.mobilePasswordRepeatTil)?.isVisible = !loading
    }

    override fun setFieldsEnabled(existing: Boolean, biometricDisabled: Boolean) {

        val availableBiometric = Translation.androidfingerprint.fingerprint
        // Fingerprint counts as disabled if the caller disables biometrics or the device lacks
        // fingerprint support.
        val fingerPrintDisabled = if (biometricDisabled) true else hasFingerprintSupport().not()
        requireView().findViewById<TextInputLayout>(ViewIds.mobilePasswordTil).visibility = View.VISIBLE
        // Existing users confirm nothing, so the repeat field is removed from layout and the
        // forgot-password item is shown instead.
        requireView().findViewById<TextInputLayout>(ViewIds.mobilePasswordRepeatTil).visibility = if (existing) View.GONE else View.VISIBLE

        requireView().findViewById<AppToolbar>(ViewIds.mainTb).menu?.getItem(0)?.isVisible = existing

        // Chooses one of four sublabels; for example, existing = true with fingerprint available
        // uses the Existing-with-biometry text, with "[availableBiometric]" replaced by the
        // fingerprint translation.
        requireView().findViewById<TextView>(ViewIds.detailTv).text = if (existing) {
            if (fingerPrintDisabled) {
                Translation.mobileaccess.topSubLabelExisting
            } else {
                Translation.mobileaccess.topSubLabelExistingWithBiometry.replace("[availableBiometric]", availableBiometric)
            }
        } else {
            if (fingerPrintDisabled) {
                Translation.mobileaccess.topSubLabelNew
            } else {
                Translation.mobileaccess.topSubLabelNewWithBiometry.replace("[availableBiometric]", availableBiometric)
            }
        }
    }

    override fun showLoginInfo(loginInfo: LoginInfo, biometricDisabled: Boolean) {
        // Same disabled rule as in setFieldsEnabled: without fingerprint the user goes to
        // notification activation, otherwise the fingerprint screen gets the login info.
        val fingerPrintDisabled = if (biometricDisabled) true else hasFingerprintSupport().not()
        if (fingerPrintDisabled) {
            openActivateNotifications()
        } else {
            getBaseActivityChecked()?.showFragment(EnableFingerprintFragment::class.java, EnableFingerprintFragment.createArguments(loginInfo))
        }
    }

    override fun showViewError(viewError: ViewError) {
        // Error display is handled entirely by the BaseFragment showError helper.
        showError(viewError)
    }
}
