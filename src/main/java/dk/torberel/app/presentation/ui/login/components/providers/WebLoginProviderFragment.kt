package dk.torberel.app.presentation.ui.login.components.providers

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import config.AppConfig
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.login.User
import dk.torberel.app.presentation.base.BaseFragment2
import dk.torberel.app.presentation.ui.start.screens.StartActivity
import dk.torberel.app.presentation.widgets.AppToolbar
import javax.inject.Inject
import logging.Logger
import sv.torberel.activities.R

/**
 * The web sign-in providers' screen: the provider's page on the server in a WebView, whose logon
 * link with a ticket logs in. Each provider gives its presenter, injection, title and page.
 */
abstract class WebLoginProviderFragment : BaseFragment2(), LoginProviderScreen
{
    // region ======================= Injection ================================
    @Inject lateinit var appConfig: AppConfig

    protected abstract val presenter: WebLoginPresenter
    protected abstract val title: String
    // The provider's page, relative to the server's base URL.
    protected abstract val providerPath: String

    protected abstract fun inject()

    // endregion

    // region ======================= Lifecycle==================================
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        // The handler is cleared on pause and set again on resume, so back presses reach it only
        // while this fragment is resumed.
        baseActivity?.setBackPressHandler(null)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // back press cancels the login through the presenter
        baseActivity?.setBackPressHandler {
            presenter.onCancel()
            true
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Injection must come first, because reading the lateinit presenter or appConfig before it
        // throws.
        inject()
        presenter.attachView(this)

        setupToolbar()

        // A verification (VerificationComponent) asks for the profile update in the arguments.
        presenter.setup(arguments?.getBoolean(UPDATE_PROFILE) == true)

        requireView().findViewById<Toolbar>(ViewIds.mainTb).title = title
    }
    // endregion

    // region ======================= Views / UI ================================
    private fun setupToolbar()
    {
        val toolbar = requireView().findViewById<AppToolbar>(ViewIds.mainTb)
        toolbar.setNavigationIcon(R.drawable.icon_48_close_red_navigationbar)
        toolbar.setNavigationOnClickListener {
            // The close icon cancels through the presenter, as back press does, unless
            // shouldFinishOnClose() asks to finish the host activity.
            if(!shouldFinishOnClose())
                presenter.onCancel()
            else
            {
                baseActivity?.finish()
            }
        }
    }
    // endregion

    // region ======================= Login screen implem =======================
    override fun showMessage(ticket: String) {
        val intent = Intent()
        // The ticket goes back under this key, and the result reaches the caller only once the
        // activity finishes.
        intent.putExtra("REQUEST_VERIFICATION_DATA", ticket)

        baseActivity?.setResult(Activity.RESULT_OK, intent)
    }

    override fun close() {
        getFragmentManager()?.popBackStack()
    }

    // The provider ends on the server's logon link with its ticket, which logs in here; the
    // WebView loads every other URL itself.
    override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean
    {
        val ticket = if (url?.contains("logon?tickettype") == true) Uri.parse(url).getQueryParameter("ticket") else null
        if (ticket.isNullOrEmpty())
            return false
        onWebTokenReceived(ticket)
        return true
    }

    // A logon link loaded directly (not through a redirect) only shows up here.
    override fun onPageStarted(webView: WebView?, url: String?) {
        shouldOverrideUrlLoading(webView, url)
    }

    override fun onWebTokenReceived(kspwebtoken: String) {
        presenter.loginWithWebToken(kspwebtoken)
    }

    override fun onWebLoginAborted() {
        presenter.onLoginAborted()
    }

    override fun showProgress() {
        val activity = baseActivity
        // Inside StartActivity the login continues in place; any other host reports RESULT_OK to
        // its caller.
        if(activity is StartActivity)
        {
            activity.continueAfterLogin()
        }
        else
        {
            showResultCode(Activity.RESULT_OK)
        }
    }
    // endregion

    // region ======================= LoginProviderScreen implem =================
    override fun showUser(user: User?)
    {
        // The provider's page on the server, which ends on the logon link with a ticket.
        val url = "${appConfig.baseUrl}$providerPath"
        Logger.debug("Opening $url")
        requireView().findViewById<WebView>(ViewIds.webView).loadUrl(url)
    }
    // endregion

    companion object
    {
        const val UPDATE_PROFILE = "updateProfile"
    }
}
