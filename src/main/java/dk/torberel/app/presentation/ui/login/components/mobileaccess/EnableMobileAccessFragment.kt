/*
 * Runs the screen that turns on mobile access. It inflates the layout and receives its presenter
 * through injection. It attaches itself as the presenter's view, then sends text changes in three
 * input fields and continue-button taps to presenter callbacks. The presenter answers through the
 * view-state methods here, which enable the continue button, show or hide the progress bar and the
 * CPR field, or open a fingerprint dialog. A successful scan hands control back to the presenter,
 * and hideProgress closes the host activity with an OK result. Injection in onCreate must run
 * before onViewCreated, because the presenter is lateinit.
 */
package dk.torberel.app.presentation.ui.login.components.mobileaccess

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.extensions.hideKeyboard
import app.extensions.onTextChanged
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.base.ViewCallback
import dk.torberel.app.presentation.widgets.AppToolbar
import fingerprint.FingerprintDialogBuilder
import sv.torberel.activities.R
import fingerprint.FingerprintCallback
import fingerprint.FingerprintResult

class EnableMobileAccessFragment : BaseFragment(),
    EnableMobileAccessViewState,
    ViewCallback {

    /**
     * Assigned by the injection call in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: EnableMobileAccessView

    /**
     * Changes the continue button's enabled state rather than its visibility; requireView throws
     * if this runs while no view exists.
     */
    override fun setPasswordVisible(enabled: Boolean) {
        val passwordButton: Button = requireView()
            .findViewById(ViewIds.continueBtn)
        passwordButton.isEnabled = enabled
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, which is the first place the presenter is used.
        this.cache.injectMobileAccessDialogComponent(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passes false for attachToRoot because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_enable_mobile_access, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attaching first lets any listener set up below reach a presenter that already holds this
        // view.
        presenter.attachView(this)
        setupToolbar()
        bindInputFields()
        bindTexts()
    }

    override fun showProgress() {
        // Builds and shows a fingerprint prompt, and nothing else; its result picks one of the
        // three branches below.
        FingerprintDialogBuilder.instance
            .withContext(context)
            .withCallback(object : FingerprintCallback {
                override fun onResult(result: FingerprintResult) {
                    when (result) {
                        FingerprintResult.SUCCESS -> {
                            // Only a successful scan moves the flow on, by handing control back to
                            // the presenter.
                            presenter.onEnableClicked()
                        }
                        FingerprintResult.CANCEL -> {
                            // Cancelling closes the host activity without setting a result, unlike
                            // hideProgress.
                            baseActivity?.finish()
                        }
                        else -> {
                            // Any result other than SUCCESS or CANCEL leaves the screen open and
                            // shows a generic error.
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
                }
            })
            .withTitle(Translation.androidfingerprint.dialogTitle)
            .withDescription(Translation.androidfingerprint.dialogDescription)
            .withErrorMessage(Translation.androidfingerprint.errorMessage)
            .build()
            .show()

    }

    override fun hideProgress() {
        // Copies the property into a local so the null check smart-casts for both calls below.
        val baseActivity = baseActivity
        if (baseActivity != null) {
            // The result must be set before finish so the calling activity receives RESULT_OK.
            baseActivity.setResult(Activity.RESULT_OK)
            baseActivity.finish()
        }
    }

    override fun onRetry() {
        baseActivity?.finish()
    }

    private fun bindInputFields() {
        val cprEditText: TextInputEditText = requireView()
            .findViewById(ViewIds.mobileCprEt)
        // Every edit in each of these fields calls the matching presenter method through
        // onTextChanged.
        cprEditText.onTextChanged(presenter::showEnabledMessage)

        val pwdEditText: TextInputEditText = requireView()
            .findViewById(ViewIds.mobilePasswordEt)
        pwdEditText.onTextChanged(presenter::showError)

        val repeatPwdEditText: TextInputEditText = requireView()
            .findViewById(ViewIds.mobilePasswordRepeatEt)
        repeatPwdEditText.onTextChanged(presenter::showPasswordHint)
        val passwordButton: Button = requireView()
            .findViewById(ViewIds.continueBtn)

        // The button tap calls the presenter without reading any field itself.
        passwordButton.setOnClickListener { presenter.showPasswordMismatch() }

    }

    private fun setupToolbar() {
        val toolbar: AppToolbar =
            requireView().findViewById(ViewIds.mainTb)
        toolbar.setNavigationIcon(R.drawable.ic_red_close)
        toolbar.title = Translation.logoncredentials.title
        // The keyboard is hidden while the view still exists, and then the activity finishes.
        toolbar.setNavigationOnClickListener {
            this@EnableMobileAccessFragment.view?.let {
                it.hideKeyboard()
            }
            this@EnableMobileAccessFragment.baseActivity?.finish()
        }
        // Skipped when no context is attached, so the toolbar then keeps its layout background.
        context?.let {
            requireView().findViewById<ViewGroup>(ViewIds.mainTb)
                .setBackgroundColor(ContextCompat.getColor(it, R.color.backgroundColor))
        }
    }

    private fun bindTexts() {
        val headingTextView: TextView = requireView().findViewById(
            ViewIds.headerTv
        )
        headingTextView.text = Translation.mobileaccess.activateMobileAccess

        val descriptionTextView: TextView = requireView().findViewById(
            ViewIds.detailTv
        )
        // Swaps the literal "[idtype]" placeholder for the fingerprint label, matching case
        // exactly because ignoreCase is false.
        descriptionTextView.text = Translation.mobileaccess.activateMobileAccessBody.replace(
            "[idtype]",
            Translation.profile.fingerprint,
            false
        )
    }

    override fun setLoading(loading: Boolean) {
        val progressBar: ProgressBar = requireView().findViewById(ViewIds.progressBar)
        // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
        progressBar.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun setEnabled(visible: Boolean) {
        // Despite its parameter name, this shows or hides the whole CPR input layout.
        requireView().findViewById<TextInputLayout>(ViewIds.mobileCprTil)
            .visibility = if (visible) View.VISIBLE else View.GONE
    }
}
