/*
 * Shows a signing page for a mail message in a web view and closes the screen when the page
 * navigates to one of its callback URLs. On create, the activity injects and attaches the
 * presenter, then hands it the Message from the intent. The presenter resolves a link and calls
 * showSignedMessage, which loads it. Navigation is checked in shouldOverrideUrlLoading through
 * handleSignUrl: success sets a result code and finishes, cancel finishes, and error shows a
 * ViewError flagged to close the view.
 */
package dk.torberel.app.presentation.ui.mail.message.screens.sign

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.presentation.base.BaseActivity
import sv.torberel.activities.R

class SignActivity : BaseActivity(), SignView
{
    lateinit var presenter : SignActions

    companion object
    {
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_base_web)
        // Injection fills the lateinit presenter, so it must run before attachView on the next
        // line, which would otherwise throw because the property is unset.
        component.injectSignActivity(this)

        // The view is attached before any message is handed over, so results coming back from the
        // presenter have a view to reach.
        presenter.attachView(this)
        setupToolbar()
        setupWebView()

        // The message is read under its class's simple name. If the extra is missing, nothing is
        // requested and the web view stays blank.
        intent.getParcelableExtra<Message>(Message::class.java.simpleName)?.let { m ->
            presenter.onMessageLoaded(m)
        }
    }

    private fun setupToolbar()
    {
        mainTb.setNavigationIcon(R.drawable.icon_48_close_red_navigationbar)
        mainTb.title = Translation.sign.title
        mainTb.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface,JavascriptInterface")
    private fun setupWebView()
    {
        with(webView)
        {
            with(settings)
            {
                setJavaScriptEnabled(true)
                setUseWideViewPort(false)
                setAllowFileAccess(true)
                setSupportMultipleWindows(true)
                setJavaScriptCanOpenWindowsAutomatically(true)
                cacheMode = WebSettings.LOAD_DEFAULT
                CookieManager.getInstance().setAcceptCookie(true)
                CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
                domStorageEnabled = true
                databaseEnabled = true
                saveFormData = false

                setBuiltInZoomControls(false);
                setDisplayZoomControls(false);
                scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY;
                isVerticalScrollBarEnabled = true;
                isScrollbarFadingEnabled = false;
                overScrollMode = View.OVER_SCROLL_ALWAYS;
                // Inside this block the call resolves to the web view, not the settings.
                setOnLongClickListener(LongClickConsumer)
                webViewClient = object : WebViewClient()
                {
                    override fun onPageFinished(view: WebView?, url: String?)
                    {
                        onSignPageFinished(view, url)
                    }

                    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean
                    {
                        // intercept custom urls
                        return if (handleSignUrl(view, url))
                            true
                        else
                            super.shouldOverrideUrlLoading(view, url)
                    }
                }
                setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY)
                settings.javaScriptEnabled = true
            }
        }

    }

    override fun showSignedMessage(urlString: String)
    {
        webView.loadUrl(urlString)
    }

    fun onSignPageFinished(view: WebView?, url: String?)
    {

    }

    // Returns true for a callback url, so the web view does not try to load it.
    fun handleSignUrl(view: WebView?, url: String?): Boolean
    {
        // Each check is a substring match, so a callback anywhere in the URL counts. The checks
        // are independent rather than exclusive.
        url?.let()
        {
            if(url.contains("eboksdk://success"))
            {
                // The caller receives this result code. The cancel branch finishes without setting
                // one, so the caller gets the default canceled result.
                setResult(1996)
                finishAfterTransition()
            }

            if(url.contains("eboksdk://cancel"))
            {
                finishAfterTransition()
            }

            if(url.contains("eboksdk://error"))
            {
                // The activity is not finished here. The error only carries shouldCloseView for
                // showError to act on.
                val error = ViewError()
                error.shouldCloseView = true
                showError(error)
            }
        }

        return url != null && (url.contains("eboksdk://success") || url.contains("eboksdk://cancel") || url.contains("eboksdk://error"))
    }

    object LongClickConsumer : View.OnLongClickListener
    {
        override fun onLongClick(v: View?): Boolean
        {
            // Returning true marks every long press as handled.
            return true
        }
    }

    // These getters call findViewById on each access, so they only work after setContentView.
    private val mainTb get() = findViewById<androidx.appcompat.widget.Toolbar>(dk.torberel.app.ViewIds.mainTb)
    private val webView get() = findViewById<WebView>(dk.torberel.app.ViewIds.webView)
}
