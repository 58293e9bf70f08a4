/*
 * Shows the activation code form and passes what the user does to ActivationCodePresenter, which
 * answers through the ActivationCodeView methods below. Every edit of the code field goes to
 * showActivationCode, and both the Done key and the continue button call onActivationSubmitted.
 * The presenter then drives the error line, the progress bar and the message, and hideMessage
 * hands the login to DeviceActivationFragment.
 */
package dk.torberel.app.presentation.ui.login.components

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import app.extensions.onTextChanged
import config.AppConfig
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.start.screens.HelpActivity
import dk.torberel.app.presentation.widgets.AppToolbar
import sv.torberel.activities.R
import javax.inject.Inject

/**
 * Opened when the login answers that an activation code is required: the user types the code and
 * logs in again. "Find activation code" opens the help. Once logged in, the device is activated.
 */
class ActivationCodeFragment : BaseFragment(), ActivationCodeView
{
    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var presenter: ActivationCodePresenter

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // This must run before onViewCreated, because presenter and appConfig are lateinit and
        // reading either earlier throws.
        cache.injectLoginStepComponent(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(R.layout.fragment_activation_code, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // The view is attached before any listener is set, so no listener can reach the presenter
        // before this view is attached.
        presenter.attachView(this)

        view.findViewById<AppToolbar>(ViewIds.mainTb).also {
            it.setNavigationIcon(R.drawable.icon_48_chevron_left_red_navigationbar)
            it.title = Translation.activationcode.title
            it.setNavigationOnClickListener { baseActivity?.onBackPressed() }
        }

        view.findViewById<EditText>(ViewIds.textEt).also {
            // Every edit is sent, not only the final text, and the presenter trims it and clears
            // any shown error.
            it.onTextChanged { code -> presenter.showActivationCode(code) }
            it.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) presenter.onActivationSubmitted()
                // This returns true only for Done, so that key is consumed after submitting and
                // any other action keeps its default handling.
                actionId == EditorInfo.IME_ACTION_DONE
            }
        }

        view.findViewById<Button>(ViewIds.continueBtn).also {
            it.text = Translation.activationcode.continueButton
            it.setOnClickListener { presenter.onActivationSubmitted() }
        }

        view.findViewById<TextView>(ViewIds.linkButton).also {
            it.text = Translation.findactivationcode.title
            it.setOnClickListener { startActivity(Intent(requireContext(), HelpActivity::class.java)) }
        }
    }

    // An empty error hides the error line.
    override fun showCodeError(error: String)
    {
        // This returns quietly when the view is not found or is not a TextView.
        val errorTv = findCachedView(ViewIds.errorTv) as? TextView ?: return
        errorTv.text = error
        errorTv.visibility = if (error.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun setProgressVisible(visible: Boolean)
    {
        findCachedView(ViewIds.progressBar)?.visibility = if (visible) View.VISIBLE else View.GONE
        // The button is disabled while progress shows, so a second tap cannot start another login
        // while one runs.
        findCachedView(ViewIds.continueBtn)?.isEnabled = !visible
    }

    override fun showMessage(message: String)
    {
        (findCachedView(ViewIds.detailTv) as? TextView)?.text = message
    }

    // The presenter hides the message once the code is accepted and the user is logged in: the
    // login goes on with the activation of this device.
    override fun hideMessage()
    {
        // This goes through the activity's containerFl, so this fragment is swapped out rather
        // than given a child.
        baseActivity?.replaceFragment(R.id.containerFl, DeviceActivationFragment())
    }
}
