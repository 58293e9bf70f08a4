/*
 * Hands the "URI" argument to the presenter. The presenter reads that file, or the app state's
 * viewer file when the argument is missing, in an IO coroutine. It then calls showHtml with the
 * text, or showError.
 */
package dk.torberel.app.presentation.ui.mail.message.components.viewers.html

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import dk.torberel.app.ViewIds
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.base.ScrollableView
import sv.torberel.activities.R

/**
 * Shows the HTML file of the "URI" argument in a web view.
 */
class HtmlViewerFragment : BaseFragment(), HtmlViewComponentView, ScrollableView
{
    lateinit var presenter: HtmlViewComponentContract

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_html_viewer, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        cache.injectHtmlViewer(this)
        presenter.attachView(this)
        presenter.loadHtml(arguments?.getString("URI"))
    }

    override fun showHtml(html: String)
    {
        // The HTML is passed as data with a null base URL and UTF-8 encoding, not loaded from the
        // file's location.
        requireView().findViewById<WebView>(ViewIds.webView).loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }

    override fun showError(errorMessage: String)
    {
        showToast(errorMessage, false)
    }

    override fun scrollToTop()
    {
        // The view is null before creation or after destruction, and then this does nothing.
        view?.findViewById<WebView>(ViewIds.webView)?.scrollTo(0, 0)
    }
}
