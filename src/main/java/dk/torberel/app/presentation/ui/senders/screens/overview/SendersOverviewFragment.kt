/*
 * Builds the senders tab by hand. The presenter pushes lists into three LinearLayouts, and each
 * show method clears its layout and adds one TextView row per item through row. Collection and
 * category rows open other screens. A pending row opens a confirm dialog whose OK stores the
 * sender id in actedSenderId, shows the progress bar and calls the presenter. On success,
 * onRegisterSuccess removes the row tagged with that id, so a pending row's tag and actedSenderId
 * must hold the same Long.
 */
package dk.torberel.app.presentation.ui.senders.screens.overview

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import dk.torberel.app.domain.models.SenderCategory
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.sender.CollectionContainer
import dk.torberel.app.domain.models.sender.Segment
import dk.torberel.app.domain.models.sender.Sender
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.senders.screens.browse.BrowseCategoryActivity
import dk.torberel.app.presentation.ui.senders.screens.browse.SearchSendersActivity
import dk.torberel.app.presentation.ui.senders.screens.detail.SenderDetailActivity
import dk.torberel.app.presentation.ui.senders.screens.registrations.RegistrationsActivity
import dk.torberel.app.presentation.ui.senders.screens.segment.SegmentDetailActivity
import sv.torberel.activities.R

/**
 * The senders tab: pending senders (tap to register, long-press to remove), the sender collections
 * and the categories.
 */
class SendersOverviewFragment : BaseFragment(), SendersOverviewView
{
    // Set by the injection in onViewCreated; reading it before then throws, as it is lateinit.
    lateinit var presenter: SendersOverviewPresenterContract

    // The pending sender whose register/remove is running; its row goes once that succeeds.
    private var actedSenderId: Long? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(R.layout.fragment_senders_overview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before attachView: presenter is lateinit.
        cache.injectSenderOverviewComponent(this)
        presenter.attachView(this)
        // The search and registrations buttons open their screens directly, without going through
        // the presenter.
        view.findViewById<View>(R.id.searchBtn).setOnClickListener { startActivity(Intent(requireContext(), SearchSendersActivity::class.java)) }
        view.findViewById<View>(R.id.registrationsBtn).setOnClickListener { startActivity(Intent(requireContext(), RegistrationsActivity::class.java)) }
    }

    private fun row(container: Int, text: String?): TextView
    {
        // The padding is in pixels, and a null text gives an empty row; the row is appended at the
        // end of the given container.
        val tv = TextView(requireContext())
        tv.text = text ?: ""
        tv.setPadding(0, 16, 0, 16)
        requireView().findViewById<LinearLayout>(container).addView(tv)
        return tv
    }

    private fun confirm(sender: Sender, listener: android.content.DialogInterface.OnClickListener, onOk: () -> Unit)
    {
        // listener handles only the negative button. OK always marks the sender as acted on and
        // shows progress before running onOk, so a second confirm before the first result replaces
        // actedSenderId.
        AlertDialog.Builder(requireContext())
            .setTitle(sender.name)
            .setPositiveButton(Translation.defaultSection.ok) { _, _ ->
                actedSenderId = sender.id
                setLoading(true)
                onOk()
            }
            .setNegativeButton(Translation.defaultSection.cancel, listener)
            .show()
    }

    private fun setLoading(loading: Boolean)
    {
        // Does nothing once the fragment has no view.
        view?.findViewById<View>(R.id.progressPb)?.visibility = if (loading) View.VISIBLE else View.GONE
    }

    // The pending senders
    override fun showCollections(collections: List<CollectionContainer>)
    {
        setLoading(false)
        requireView().findViewById<LinearLayout>(R.id.sendersPendingLl).removeAllViews()
        // Containers without a sender add no row.
        collections.mapNotNull { it.sender }.forEach { sender ->
            val tv = row(R.id.sendersPendingLl, sender.name)
            // This tag is the sender id that onRegisterSuccess looks up to remove the row.
            tv.tag = sender.id
            tv.setOnClickListener { confirm(sender, CancelDialogClickListener.INSTANCE) { presenter.onSenderOpened(sender.id) } }
            // Returning true consumes the long press, so no click follows it.
            tv.setOnLongClickListener { confirm(sender, DismissDialogClickListener.INSTANCE) { presenter.onSenderDeleted(sender.id) }; true }
        }
    }

    // All collections: a segment, one sender or several senders under a description
    override fun showSenderCollections(collections: List<CollectionContainer>)
    {
        setLoading(false)
        requireView().findViewById<LinearLayout>(R.id.sendersCollectionsLl).removeAllViews()
        // Each collection adds its description row, then its sender rows: the senders list when
        // present, otherwise the single sender, otherwise none. For example, senders null with one
        // sender gives two rows.
        collections.forEach { collection ->
            row(R.id.sendersCollectionsLl, collection.description).setOnClickListener {
                // The description row opens a segment only when the collection has one; otherwise
                // tapping it does nothing.
                collection.segment?.let { startActivity(Intent(requireContext(), SegmentDetailActivity::class.java).putExtra(Segment::class.simpleName, it)) }
            }
            (collection.senders ?: listOfNotNull(collection.sender)).forEach { sender ->
                row(R.id.sendersCollectionsLl, sender.name).setOnClickListener {
                    startActivity(SenderDetailActivity.intentFor(requireContext(), sender))
                }
            }
        }
    }

    override fun showCategories(items: List<SenderCategory>)
    {
        // Unlike the other lists, this one leaves the progress bar as it is.
        requireView().findViewById<LinearLayout>(R.id.sendersCategoriesLl).removeAllViews()
        items.forEach { category ->
            row(R.id.sendersCategoriesLl, category.name).setOnClickListener {
                startActivity(Intent(requireContext(), BrowseCategoryActivity::class.java).putExtra(SenderCategory::class.simpleName, category))
            }
        }
    }

    override fun showMessage(message: String)
    {
        setLoading(false)
        showToast(message)
    }

    override fun showNameError(message: String)
    {
        setLoading(false)
        showToast(message)
    }

    override fun onRegisterSuccess()
    {
        setLoading(false)
        val pending = requireView().findViewById<LinearLayout>(R.id.sendersPendingLl)
        // With no acted sender the tag is null, so no row is found and nothing is removed.
        pending.findViewWithTag<View>(actedSenderId)?.let { pending.removeView(it) }
        actedSenderId = null
    }

    override fun hideLoading()
    {
        setLoading(false)
    }
}
