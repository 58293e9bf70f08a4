/*
 * Lets the user confirm a login with fingerprint after typing a password and an identity.
 * onViewCreated attaches this fragment to the presenter, sets the header texts, wires the input
 * fields and continue button, and styles the toolbar. Only after all that does it call
 * onLoadComplete, so the presenter's first calls land on a ready view. The presenter then drives
 * the screen through the view-state overrides: the progress bar, the visibility of the identity
 * field, the continue button, and the forgot-password menu item. showProgress opens the
 * fingerprint dialog, and hideProgress ends the activity with RESULT_OK.
 */
package dk.torberel.app.presentation.ui.login.components.mobileaccess

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.base.ViewCallback
import dk.torberel.app.presentation.ui.login.components.ResetMobileAccessPasswordFragment
import dk.torberel.app.presentation.widgets.AppToolbar
import app.extensions.onTextChanged
import app.extensions.hideKeyboard
import fingerprint.FingerprintResult
import fingerprint.FingerprintDialogBuilder
import sv.torberel.activities.R

class MobileAccessFingerprintFragment : BaseFragment(), MobileAccessViewState, ViewCallback {
    /**
     * Must be assigned before onViewCreated, because a read of an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: MobileAccessView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cache.injectMobileAccessSetup(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_enter_mobile_access_password, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.attachView(this)

        bindHeaderTexts()
        bindInputListeners()
        setupToolbar()
        presenter.onLoadComplete()
    }

    private fun bindInputListeners() {
        val passwordEt = requireView().findViewById<TextInputEditText>(ViewIds.mobilePasswordEt)
        // Each edit passes the new text to the presenter: the password field goes to showError and
        // the identity field to showPasswordError.
        passwordEt.onTextChanged(presenter::showError)
        val cprEt = requireView().findViewById<TextInputEditText>(ViewIds.mobileCprEt)
        cprEt.onTextChanged(presenter::showPasswordError)

        // The keyboard's Done key acts like the continue button. Returning true consumes the
        // action, and any other action returns false so the default handling stays.
        passwordEt.setOnEditorActionListener { _, actionId, _ ->
            if (EditorInfo.IME_ACTION_DONE == actionId) {
                presenter.showEnableDialog()
                true
            } else {
                false
            }
        }
        requireView().findViewById<Button>(ViewIds.continueBtn).setOnClickListener {
            presenter.showEnableDialog()
        }
    }

    override fun showDisableDialog() {
        requireView().findViewById<AppToolbar>(ViewIds.mainTb).menu.run {
            // Adds a forgot-password action to the toolbar. When tapped, it hides the keyboard
            // before the reset screen takes over the content.
            add(Translation.logoncredentials.forgotPasswordButton).apply {
                setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
                setOnMenuItemClickListener {
                    this@MobileAccessFingerprintFragment.view?.hideKeyboard()
                    openResetPasswordFragment()
                    return@setOnMenuItemClickListener true
                }
            }
        }
    }

    private fun setupToolbar() {
        requireView().findViewById<AppToolbar>(ViewIds.mainTb).run {
            setNavigationIcon(R.drawable.ic_red_close)
            title = Translation.logoncredentials.title
            // Closing this screen finishes the whole activity rather than popping a fragment.
            setNavigationOnClickListener {
                this@MobileAccessFingerprintFragment.view?.hideKeyboard()
                baseActivity?.finish()
            }
            // context is null once the fragment is detached, and then the background colour is
            // left as it is.
            this@MobileAccessFingerprintFragment.context?.let {
                setBackgroundColor(ContextCompat.getColor(it, R.color.backgroundColor))
            }
        }
    }

    private fun bindHeaderTexts() {
        // The title and detail texts both have their "[idtype]" placeholder replaced with the
        // fingerprint wording.
        requireView().findViewById<TextView>(ViewIds.headerTv).text = Translation.profile.mobilePasswordBiometryTitle
            .replace("[idtype]", Translation.profile.fingerprint)
        requireView().findViewById<TextView>(ViewIds.detailTv).text = Translation.profile.mobilePasswordBiometryLabel
            .replace("[idtype]", Translation.profile.fingerprint)
    }

    // View state bindings

    override fun setEnabled(visible: Boolean) {
        // GONE removes the identity field from the layout entirely, not just from sight.
        requireView().findViewById<TextInputLayout>(ViewIds.mobileCprTil).visibility = if (visible)
            View.VISIBLE else View.GONE
    }

    override fun setLoading(loading: Boolean) {
        requireView().findViewById<ProgressBar>(ViewIds.progressBar).visibility = if (loading)
            View.VISIBLE else View.GONE
    }

    override fun setSwitchChecked(checked: Boolean) {
        // The presenter's checked state only decides whether the continue button can be pressed.
        requireView().findViewById<Button>(ViewIds.continueBtn).isEnabled = checked
    }

    override fun hideProgress() {
        baseActivity?.run {
            // The result is set before finish so the calling activity receives RESULT_OK.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun showProgress() {
        FingerprintDialogBuilder.instance.withContext(context)
            .withCallback {
                // SUCCESS hands over to the presenter and CANCEL closes the activity. Any other
                // result shows a generic fingerprint error, leaving the screen open so the user
                // can try again.
                when (it) {
                    FingerprintResult.SUCCESS -> presenter.onDisableClicked()
                    FingerprintResult.CANCEL -> baseActivity?.finish()
                    else ->
                        showError(
                            ViewError(
                                Translation.error.genericTitle,
                                Translation.androidfingerprint.errorGeneric,
                                true,
                                false
                            )
                        )
                }
            }
            .withTitle(
                Translation.androidfingerprint.dialogTitle
            )
            .withDescription(
                Translation.androidfingerprint.dialogDescription
            )
            .withErrorMessage(
                Translation.androidfingerprint.errorMessage
            )
            .build()
            .show()
    }

    override fun onRetry() {
        // Retrying closes the activity instead of repeating the attempt.
        baseActivity?.finish()
    }

    //region FORGOT PASSWORD

    private fun openResetPasswordFragment() {
        baseActivity?.run {
            // Inside baseActivity.run, the plain this is the activity, which is why the fragment
            // is reached through the qualified this below.
            ResetMobileAccessPasswordFragment().let { fragment ->
                // input validated callback
                fragment.setOnPasswordEnteredListener { password ->
                    this@MobileAccessFingerprintFragment.baseActivity?.onBackPressed()
                    // Once the reset screen accepts a password, it is removed with a back press.
                    // The password then reaches the presenter the same way the typed one does, and
                    // the fingerprint dialog opens to confirm it.
                    this@MobileAccessFingerprintFragment.presenter.showError(password)
                    this@MobileAccessFingerprintFragment.showProgress()
                }

                replaceFragment(R.id.contentFragmentFl, fragment)
            }
        }
    }

    //endregion
}
