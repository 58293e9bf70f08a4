/*
 * Builds the sender carousel's views in code and lets its presenter drive them. onCreateView makes
 * a vertical column of a progress bar, the empty text (hidden at first) and a sideways-scrolling
 * row. onViewCreated then injects the presenter and attaches this view, which is when loading
 * starts. The presenter calls back into showProgress, showSenders and setEmptyState, and
 * onDestroyView detaches it before the views go.
 */
package dk.torberel.app.presentation.ui.mail.components.sendercarousel

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import config.AppConfig
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.sender.Sender
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.mail.screens.list.MailListActivity

/**
 * A row of the senders the user has mail from, or the empty text; a sender opens its messages.
 */
class SenderCarouselComponentFragment : BaseFragment(), SenderCarouselView
{
    lateinit var presenter: SenderCarouselPresenter

    lateinit var appConfig: AppConfig

    private lateinit var row: LinearLayout
    private lateinit var progress: ProgressBar
    private lateinit var empty: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        // A LinearLayout is horizontal by default, so the senders line up side by side inside the
        // scroll view added below.
        row = LinearLayout(inflater.context)
        progress = ProgressBar(inflater.context)
        empty = TextView(inflater.context).apply { text = Translation.mail.noMessagesToDisplay; visibility = View.GONE }
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(progress)
            addView(empty)
            addView(HorizontalScrollView(inflater.context).apply { addView(row) })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come first: presenter is lateinit, and reading it before it is set
        // throws.
        cache.injectSenderCarouselComponentFragment(this)
        presenter.attachView(this)
    }

    override fun onDestroyView()
    {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun showSenders(senders: List<Sender>)
    {
        // Clearing first makes each result replace the row rather than add to it.
        row.removeAllViews()
        senders.forEach { sender ->
            row.addView(TextView(requireContext()).apply {
                text = sender.name
                // setPadding takes raw pixels, so the spacing varies with screen density.
                setPadding(24, 24, 24, 24)
                setOnClickListener { startActivity(Intent(requireContext(), MailListActivity::class.java).putExtra("sender", sender)) }
            })
        }
    }

    override fun setEmptyState(adapterIsEmpty: Boolean, inSearchMail: Boolean)
    {
        // Example: setEmptyState(true, false) shows the no-messages text, and (true, true) shows
        // the no-search-result text. A false first argument hides the text, whatever it says.
        empty.text = if (inSearchMail) Translation.mail.noSearchResult else Translation.mail.noMessagesToDisplay
        empty.visibility = if (adapterIsEmpty) View.VISIBLE else View.GONE
    }

    override fun showProgress(show: Boolean)
    {
        progress.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setRefreshing(b: Boolean)
    {
        showProgress(b)
    }
}
