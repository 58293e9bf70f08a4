/*
 * Passes the "URI" argument to the presenter, which answers through showText with a file location.
 * The fragment reads the file itself and shows its text. When the read fails, it calls showError
 * with the location.
 */
package dk.torberel.app.presentation.ui.mail.message.components.viewers.text

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import dk.torberel.app.ViewIds
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.base.ScrollableView
import dk.torberel.app.presentation.ui.mail.message.components.viewers.viewerFile
import sv.torberel.activities.R

/**
 * Shows the text file of the "URI" argument.
 */
class TextViewerFragment : BaseFragment(), TextViewComponentView, ScrollableView
{
    lateinit var presenter: TextViewComponentContract

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_text_viewer, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        cache.injectTextViewerComponent(this)
        presenter.attachView(this)
        presenter.loadText(arguments?.getString("URI"))
    }

    /**
     * The presenter gives the text file's location; its text is shown.
     */
    override fun showText(html: String)
    {
        // viewerFile turns a file: URI into its path, so "file:/x/a.txt" and "/x/a.txt" both read
        // /x/a.txt. Any exception while reading becomes null.
        val text = try { viewerFile(html).readText() } catch (e: Exception) { null }
        if (text == null)
            showError(html)
        else
            requireView().findViewById<TextView>(ViewIds.textTv).text = text
    }

    override fun showError(errorMessage: String)
    {
        showToast(errorMessage, false)
    }

    override fun scrollToTop()
    {
        // This scrolls the fragment's root view, not the text view inside it.
        view?.scrollTo(0, 0)
    }
}
