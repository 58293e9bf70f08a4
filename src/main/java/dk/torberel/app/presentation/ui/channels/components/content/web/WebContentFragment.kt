/*
 * Shows a channel's web page and carries payment requests between that page and the presenter. The
 * page calls the bridge's pay, which is accepted only while the page's origin matches that of the
 * URL last given to showUrl; the presenter then asks for confirmation through showPaymentResult.
 * Confirmation either goes straight back to the presenter or loads a confirmation page, whose
 * final logon URL the WebView client catches and turns into a result with its ticket. The outcome
 * is queued in pendingScript, the channel page is reloaded, and the script runs once that page has
 * finished loading.
 */
package dk.torberel.app.presentation.ui.channels.components.content.web

import android.annotation.SuppressLint
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import app.extensions.ChannelBundles
import com.google.gson.Gson
import config.AppConfig
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.channel.Channel
import dk.torberel.app.domain.models.channel.ChannelPayment
import dk.torberel.app.domain.models.channel.ChannelPaymentResponse
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.channels.components.settings.ChannelSettingsFragment
import sv.torberel.activities.R

/**
 * A channel's web content. The page asks for a payment through the "TorberelApp" script bridge
 * (pay(json) with a ChannelPayment); the user confirms it, with the fingerprint when set up, or
 * else on the confirmation page, which ends on a URL carrying a ticket. The outcome goes back to
 * the page as onPaymentResponse(json).
 */
class WebContentFragment : BaseFragment(), ChannelContentView
{
    lateinit var presenter: ChannelContentPresenter2
    lateinit var config: AppConfig

    // Looked up on each use, so it is null whenever the fragment has no view.
    private val webView: WebView? get() = view?.findViewById(ViewIds.webView)

    // Origin of the URL last passed to showUrl; while it is null, every pay call is ignored.
    private var contentOrigin: String? = null
    // Holds at most one script, which runs after the next finished page load and is then cleared.
    private var pendingScript: String? = null

    private fun originOf(url: String?): String?
    {
        val uri = Uri.parse(url ?: return null)
        return "${uri.scheme}://${uri.authority}"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(R.layout.fragment_channel_web_content, container, false)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        cache.injectWebContentComponent(this)
        presenter.attachView(this)

        webView?.apply {
            settings.javaScriptEnabled = true
            // The page reaches PaymentBridge as the global TorberelApp object; WebView calls its
            // annotated methods off the main thread.
            addJavascriptInterface(PaymentBridge(), "TorberelApp")
            webViewClient = object : WebViewClient()
            {
                // Returning true stops the WebView from loading the logon URL itself.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean = onConfirmationUrl(url)

                override fun onPageFinished(view: WebView?, url: String?)
                {
                    super.onPageFinished(view, url)
                    // Clearing the script before running it keeps it from running again on later
                    // page loads.
                    val script = pendingScript ?: return
                    pendingScript = null
                    view?.evaluateJavascript(script, null)
                }
            }
        }
        // Without a channel argument the page is never set up, though the WebView is already
        // configured.
        val channel = arguments?.getParcelable<Channel>(Channel::class.java.simpleName) ?: return
        view.findViewById<Button>(ViewIds.channelSettingsBtn)?.setOnClickListener {
            openComponentDrawer(ChannelSettingsFragment::class.java, ChannelBundles.channelBundle(channel))
        }
        presenter.setup(channel, arguments?.getString("itemId"), arguments?.getString("tag"),
            arguments?.getString("referenceData"), arguments?.getString("notificationId"))
    }

    // The confirmation page ends on the logon URL with the ticket; the ticket confirms the payment.
    private fun onConfirmationUrl(url: String?): Boolean
    {
        val uri = Uri.parse(url ?: return false)
        // E.g. ".../x/logon?ticket=T" gives onResultReceived(RESULT_OK, "T"); a logon URL without
        // a ticket passes null, and any other URL loads normally.
        if (uri.path?.endsWith("/logon") != true || !uri.isHierarchical)
            return false
        presenter.onResultReceived(Activity.RESULT_OK, uri.getQueryParameter("ticket"))
        return true
    }

    inner class PaymentBridge
    {
        @JavascriptInterface
        fun pay(json: String)
        {
            // Gson returns null for empty input, which drops the call; malformed JSON throws out
            // of pay.
            val payment = Gson().fromJson(json, ChannelPayment::class.java) ?: return
            // Hops to the main thread, since the WebView's URL may only be read there.
            activity?.runOnUiThread {
                val origin = originOf(webView?.url) ?: return@runOnUiThread
                // A page whose origin differs from the loaded channel content, such as after
                // navigating away, cannot start a payment.
                if (origin != contentOrigin)
                    return@runOnUiThread
                presenter.authUser(payment)
            }
        }
    }

    override fun setLoading(loading: Boolean)
    {
        view?.findViewById<ProgressBar>(ViewIds.progressPb)?.isVisible = loading
    }

    override fun showChannel(channel: Channel)
    {
        baseActivity?.title = channel.name
    }

    override fun showUrl(url: String)
    {
        setLoading(false)
        contentOrigin = originOf(url)
        webView?.loadUrl(url)
    }

    override fun showErrorMessage(message: String)
    {
        showToast(message, true)
    }

    // Asks the user to confirm the payment, showing the channel's message.
    override fun showPaymentResult(hasFingerprint: Boolean, message: String?)
    {
        // With no channel held by the presenter, no dialog shows and the payment neither goes on
        // nor is cancelled.
        val channel = presenter.getChannel() ?: return
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(Translation.defaultSection.ok) { _, _ ->
                if (hasFingerprint)
                    // With a fingerprint the presenter carries on at once; without one, the
                    // channel's confirmation page loads from the configured base URL, and its
                    // final logon URL is caught by onConfirmationUrl.
                    presenter.fingerPrintConfirmed()
                else
                    webView?.loadUrl("${config.baseUrl}channels/${channel.id}/features/sca/confirm")
            }
            .setNegativeButton(Translation.defaultSection.cancel) { _, _ -> presenter.verificationCancled() }
            .show()
    }

    override fun showPaymentResponse(channelPaymentResponse: ChannelPaymentResponse)
    {
        setLoading(false)
        val channel = presenter.getChannel()
        // The JSON object is written straight into the call as its argument, so the page must
        // define a global onPaymentResponse.
        val script = "onPaymentResponse(${Gson().toJson(channelPaymentResponse)})"
        // Back on the channel's page, which gets the outcome once it has loaded.
        if (channel != null)
        {
            // setup leads to showUrl, whose page load triggers onPageFinished, which runs the
            // queued script.
            pendingScript = script
            presenter.setup(channel, null, null, null, null)
        }
        else
            webView?.evaluateJavascript(script, null)
    }
}
