/*
 * Shows the receipts channel. Once the presenter is attached, it drives the view through
 * showLoading, showReceipts and showEmptyState. The channel passed in newInstance lets the
 * settings button open the channel's settings in a sheet. Each receipt row opens its detail sheet
 * by id. The connect button starts the account connection screen and is only visible in the empty
 * state.
 */
package dk.torberel.app.presentation.ui.channels.components.content.storebox.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import app.extensions.ChannelBundles
import app.extensions.IntentBuilder
import app.state.TorberelFormatter
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.channel.Channel
import dk.torberel.app.domain.models.channel.storebox.StoreboxReceiptItem
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.channels.components.content.storebox.detail.StoreboxDetailFragment
import dk.torberel.app.presentation.ui.channels.components.settings.ChannelSettingsFragment
import dk.torberel.app.presentation.ui.channels.screens.content.storebox.ConnectStoreboxActivity
import sv.torberel.activities.R

/**
 * The receipts channel's content: the receipts list (a tap opens the receipt), or, with no
 * receipts, the button that connects a receipts account; the settings button opens the channel's
 * settings.
 */
open class StoreboxContentComponentFragment : BaseFragment(), StoreboxContentView
{
    lateinit var presenter: StoreboxContentPresenter
    lateinit var formatter: TorberelFormatter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(R.layout.fragment_storebox_content, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // The cast needs the instance to be a StoreboxContentFragment, as created by newInstance.
        // Injection comes before attachView because presenter is lateinit.
        cache.injectStoreboxContentComponent(this as StoreboxContentFragment)
        presenter.attachView(this)
        // Read under the same key that newInstance uses; it is null if the fragment was created
        // without one.
        val channel = arguments?.getParcelable<Channel>(Channel::class.java.simpleName)
        view.findViewById<Button>(ViewIds.channelSettingsBtn).setOnClickListener {
            // With no channel argument the settings button does nothing.
            channel?.let { openComponentDrawer(ChannelSettingsFragment::class.java, ChannelBundles.channelBundle(it)) }
        }
        view.findViewById<Button>(ViewIds.receiptsConnectBtn).setOnClickListener {
            IntentBuilder(requireContext()).target(ConnectStoreboxActivity::class.java).start()
        }
    }

    override fun showReceipts(receipts: List<StoreboxReceiptItem>)
    {
        // If the view is already gone, the rows are not built.
        val list = view?.findViewById<LinearLayout>(ViewIds.receiptsLl) ?: return
        // The rows are rebuilt on each call, and the presenter loads again on every resume, so
        // clearing first keeps rows from being listed twice.
        list.removeAllViews()
        for (receipt in receipts)
        {
            val row = TextView(requireContext()).apply {
                // Null values are dropped and the rest are joined with two spaces: merchant "Shop"
                // and amount "12.50" give "Shop  12.50", and if both are null the row is blank.
                text = listOfNotNull(receipt.merchantName, receipt.totalAmount).joinToString("  ")
                // The opaque ARGB value is above Int.MAX_VALUE, so it is written as a Long and
                // converted to the signed Int that setTextColor takes.
                setTextColor(0xFF1B2430.toInt())
                // These are raw pixels, not dp, so the spacing changes with screen density.
                setPadding(0, 24, 0, 24)
                setOnClickListener {
                    // The detail sheet gets the receipt's id under "StoreboxReceipt".
                    openComponentDrawer(StoreboxDetailFragment::class.java, Bundle().apply { putString("StoreboxReceipt", receipt.id) })
                }
            }
            list.addView(row)
        }
    }

    override fun showLoading(b: Boolean)
    {
        view?.findViewById<ProgressBar>(ViewIds.progressPb)?.isVisible = b
    }

    override fun showEmptyState(b: Boolean)
    {
        // The connect button is visible only in the empty state, which the presenter sets when
        // loading receipts fails.
        view?.findViewById<Button>(ViewIds.receiptsConnectBtn)?.isVisible = b
    }

}

/**
 * The receipts list as the content screen and ViewInjector name it.
 */
class StoreboxContentFragment : StoreboxContentComponentFragment()
{
    companion object
    {
        // The channel is stored under its class's simple name, the key onViewCreated reads. The
        // reference may be null.
        fun newInstance(channel: Channel, reference: String?): StoreboxContentFragment = StoreboxContentFragment().apply {
            arguments = Bundle().apply {
                putParcelable(Channel::class.java.simpleName, channel)
                putString("referenceData", reference)
            }
        }
    }
}
