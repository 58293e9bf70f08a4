/*
 * Lists the user's senders as tappable text rows that the presenter supplies through showSenders;
 * the presenter also sets the progress and pull-to-refresh state. The search field reports every
 * edit to the presenter, and a pull reports onRefresh, so filtering and loading are done there,
 * not here. The presenter is injected from the cache and attached only after both listeners are in
 * place. A tap starts MailListActivity with the sender under the extra "sender".
 */
package dk.torberel.app.presentation.ui.senders.components.list

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dk.torberel.app.domain.models.sender.Sender
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.mail.screens.list.MailListActivity
import sv.torberel.activities.R

/**
 * All the user's senders by name; the search field filters them, pulling down loads them again,
 * and a sender opens its messages.
 */
class SenderListFragment : BaseFragment(), SenderAllListComponentView
{
    lateinit var presenter: SenderAllListComponentPresenterContract

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(R.layout.fragment_senders_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        cache.injectSenderListComponent(this)
        view.findViewById<SwipeRefreshLayout>(R.id.refreshSrl).setOnRefreshListener { presenter.onRefresh() }
        view.findViewById<EditText>(R.id.searchEt).addTextChangedListener(object : TextWatcher
        {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?)
            {
                // A null Editable is sent as an empty string, so clearing the field still reaches
                // the presenter.
                presenter.onSearchQueryChanged(s?.toString().orEmpty())
            }
        })
        presenter.attachView(this)
    }

    override fun showSenders(senders: List<Sender>)
    {
        val list = view?.findViewById<LinearLayout>(R.id.containerLl) ?: return
        // Rows are rebuilt from scratch on each call, so the list matches the latest senders
        // given; an empty list leaves it blank.
        list.removeAllViews()
        senders.forEach { sender ->
            list.addView(TextView(requireContext()).apply {
                text = sender.name
                setTextColor(resources.getColor(R.color.textColorPrimary, null))
                setPadding(0, 16, 0, 16)
                // The sender itself goes into the intent, so putExtra only accepts it if Sender is
                // Parcelable or Serializable.
                setOnClickListener { startActivity(Intent(requireContext(), MailListActivity::class.java).putExtra("sender", sender)) }
            })
        }
    }

    override fun showProgress(show: Boolean)
    {
        // GONE also removes the spinner from the layout rather than leaving an empty gap.
        view?.findViewById<View>(R.id.progressPb)?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setRefreshing(b: Boolean)
    {
        view?.findViewById<SwipeRefreshLayout>(R.id.refreshSrl)?.isRefreshing = b
    }
}
