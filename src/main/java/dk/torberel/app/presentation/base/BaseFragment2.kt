package dk.torberel.app.presentation.base

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import dk.torberel.app.ViewIds
import sv.torberel.activities.R

/**
 * Base of the web screens: a toolbar (mainTb) over a WebView (webView), from fragment_base_web.
 * Page starts and URL loads go to the subclass. A web login ends on a URL that carries the web
 * token as its "kspwebtoken" query parameter, or on the cancel marker "eboksdk://cancel"; those
 * URLs are not loaded but reported through onWebTokenReceived and onWebLoginAborted.
 */
abstract class BaseFragment2 : BaseFragment(R.layout.fragment_base_web)
{
    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        val webView = view.findViewById<WebView>(ViewIds.webView)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient()
        {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?)
            {
                super.onPageStarted(view, url, favicon)
                // A URL loaded directly (not through a link) only shows up here.
                if (!handleLoginUrl(url))
                    this@BaseFragment2.onPageStarted(view, url)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean
            {
                return handleLoginUrl(url) || this@BaseFragment2.shouldOverrideUrlLoading(view, url)
            }
        }
    }

    // True when the URL ended the web login, which has then been reported.
    private fun handleLoginUrl(url: String?): Boolean
    {
        if (url == null)
            return false
        if (url.contains("eboksdk://cancel"))
        {
            onWebLoginAborted()
            return true
        }
        // Opaque URIs such as about:blank have no query to read.
        val uri = Uri.parse(url)
        val token = if (uri.isHierarchical) uri.getQueryParameter("kspwebtoken") else null
        if (!token.isNullOrEmpty())
        {
            onWebTokenReceived(token)
            return true
        }
        return false
    }

    open fun onPageStarted(view: WebView?, url: String?)
    {
    }

    /**
     * Returning true keeps the WebView from loading the URL.
     */
    open fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean
    {
        return false
    }

    open fun onWebTokenReceived(token: String)
    {
    }

    open fun onWebLoginAborted()
    {
    }

    /**
     * Whether closing the screen finishes the host activity: true unless the opener passed
     * "closeLoginOnBack" = false.
     */
    open fun shouldFinishOnClose(): Boolean
    {
        return arguments?.getBoolean("closeLoginOnBack", true) ?: true
    }

    /**
     * Sets the result code (when given) on the host activity and finishes it.
     */
    open fun showResultCode(resultCode: Int?)
    {
        finishActivity(resultCode)
    }

    // The page shows its own loading state; there is no progress view to hide.
    open fun hideProgress()
    {
    }
}
