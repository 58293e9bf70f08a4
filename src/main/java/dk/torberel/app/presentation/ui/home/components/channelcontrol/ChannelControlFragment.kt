/*
 * Shows one card per channel in a vertical list, and a teaser with a link to the channels screen
 * when there are fewer than two channels. The presenter loads data after the view is created and
 * reports back through showChannels, showControl, updateChannelTitle and setEmptyState. Each card
 * is tagged with its channel id so later calls can find it again, and each card gets at most one
 * control view holder until the list is rebuilt. Refreshes come from a ChannelsEvent while the
 * fragment is resumed, or from the companion flag, which is read on the next onResume.
 */
package dk.torberel.app.presentation.ui.home.components.channelcontrol

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout

import app.extensions.IntentBuilder
import app.state.TorberelFormatter

import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.channel.Channel
import dk.torberel.app.domain.models.home.Control
import dk.torberel.app.domain.models.home.Item
import dk.torberel.app.domain.models.home.ItemType
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.channels.screens.content.ChannelContentActivity
import dk.torberel.app.presentation.ui.navigation.components.NavBarComponentFragment

import javax.inject.Inject

import logging.Logger

import sv.torberel.activities.R

import viewholder.ControlViewHolder
import viewholder.ImageRowViewHolder
import viewholder.MessageViewHolder
import viewholder.NewsViewHolder
import viewholder.NotificationsViewHolder
import viewholder.ReceiptsViewHolder
import viewholder.StatusMessageViewHolder

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChannelControlFragment : BaseFragment(), ChannelControlView
{
    @Inject
    lateinit var presenter: ChannelControlPresenter

    @Inject
    lateinit var torberelFormatter: TorberelFormatter

    // Holds the control view holder created for each channel id. showControl checks it to avoid
    // creating a second holder, and showChannels clears it because the cards these holders point
    // into are removed.
    private val instantiatedControls = mutableMapOf<Int, ControlViewHolder>()

    // region ======================== Lifecycle ===============================

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(R.layout.fragment_channel_control_component, container, false)
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // Must run before anything touches presenter or torberelFormatter, which are lateinit and
        // throw until injected.
        cache.injectChannelControlComponent(this)
        // The view is attached before loadChannels is called, so the presenter has a view to
        // report results to.
        presenter.attachView(this)


        presenter.loadChannels()
    }

    override fun onResume()
    {
        super.onResume()
        presenter.setLoadingVisible(true)
        // Registered here and unregistered in onPause, so events arrive only while the fragment is
        // resumed. The two calls must stay paired, because EventBus throws when the same
        // subscriber registers twice.
        EventBus.getDefault().register(this)

        // Clearing the flag first makes one setPendingRefresh(true) lead to exactly one refresh.
        // The flag lives in the companion, so it survives while no instance of this fragment is
        // resumed.
        if(pendingRefresh)
        {
            pendingRefresh = false
            presenter.refreshChannels()
        }
    }

    // Delivered on the main thread, so the presenter's callbacks can change views directly.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChannelsEvent)
    {
        presenter.refreshChannels()
    }

    override fun onPause()
    {
        EventBus.getDefault().unregister(this)
        Logger.debug("TESTING ONPAUSE")
        // Undoes the setLoadingVisible(true) from onResume.
        presenter.setLoadingVisible(false)
        super.onPause()
    }

    // endregion

    // region ======================== Views ===============================

    private fun updateTeaser(channelCount: Int)
    {
        // The teaser is shown only for 0 or 1 channels. Both buttons get the same listener each
        // time this runs, and each opens the channels screen through the hosting activity when
        // there is one.
        val teaserLl = requireView().findViewById<LinearLayout>(ViewIds.teaserLl)
        val visible = channelCount < 2
        teaserLl.visibility = if (visible) View.VISIBLE else View.GONE
        val controlChannelTeaserButton = requireView().findViewById<Button>(ViewIds.channelTeaserButton)
        val controlEmptyTeaserButton = requireView().findViewById<Button>(ViewIds.channelEmptyTeaserButton)
        controlChannelTeaserButton.setOnClickListener {
            baseActivity?.run {
                NavBarComponentFragment.openChannels(this)
            }
        }

        controlEmptyTeaserButton.setOnClickListener {
            baseActivity?.run {
                NavBarComponentFragment.openChannels(this)
            }
        }

        // With 0 channels, only the empty button and the no-channels texts are shown. With 1
        // channel, only the other button and the channel texts are shown. With 2 or more, no
        // branch matches, so the hidden teaser keeps whatever it last showed.
        when(channelCount)
        {
            0 -> {
                controlChannelTeaserButton.visibility = View.GONE
                controlEmptyTeaserButton.visibility = View.VISIBLE

                val teaserHeaderTv = requireView().findViewById<TextView>(ViewIds.channelTeaserHeaderTv)
                teaserHeaderTv.text = Translation.home.bottomChannelHeaderNoChannels
                val controlCTaserText = requireView().findViewById<TextView>(ViewIds.channelTeaserBodyTv)
                controlCTaserText.text = Translation.home.bottomChannelTextNoChannels
            }
            1 -> {
                controlChannelTeaserButton.visibility = View.VISIBLE
                controlEmptyTeaserButton.visibility = View.GONE
                val teaserHeaderTv = requireView().findViewById<TextView>(ViewIds.channelTeaserHeaderTv)
                teaserHeaderTv.text = Translation.home.bottomChannelHeaderChannels
                val controlCTaserText = requireView().findViewById<TextView>(ViewIds.channelTeaserBodyTv)
                controlCTaserText.text = Translation.home.bottomChannelTextChannels
            }
        }
    }

    override fun setEmptyState(visible: Boolean)
    {
        // true shows the progress frame and false hides it.
        val progressChannelFl = requireView().findViewById<FrameLayout>(ViewIds.progressChannelFl)

        if (visible)
        {
            progressChannelFl.visibility = View.VISIBLE
        }
        else
        {
            progressChannelFl.visibility = View.GONE
        }
    }

    override fun showChannels(channels: List<Channel>)
    {
        Logger.debug("ChannelsCount: " + channels.size)
        // This rebuilds the whole list, removing the old cards and forgetting their holders, so
        // showControl creates new holders for the new cards.
        requireView().findViewById<LinearLayout>(ViewIds.channelsContentLL).removeAllViews()
        instantiatedControls.clear()
        for (channel in channels)
        {
            // The content layout is passed only for layout params (attachToRoot is false). The
            // card is added at the end of the loop.
            val cardView = layoutInflater.inflate(R.layout.viewholder_home_card_header, requireView().findViewById(ViewIds.channelsContentLL), false)
            val logoIv: ImageView? = cardView.findViewById<ImageView>(R.id.logoIv)
            val headerTv = cardView.findViewById<TextView>(R.id.headerTv) as TextView
            val channelItemLl: LinearLayout? = cardView.findViewById<LinearLayout>(R.id.channelItemLl)

            // The card's tap opens the channel's content.
            channelItemLl?.setOnClickListener { IntentBuilder(requireContext()).target(ChannelContentActivity::class.java).extra("openDirectly", true).extra(Channel::class.java.simpleName, channel).start() }
            headerTv.text = channel.name

            // A logo is loaded only when the card layout has logoIv, the channel has a logo and
            // the fragment still has a context.
            if (logoIv != null)
            {
                channel.logo?.let { image ->
                    (context ?: return)?.let {
                        Glide.with(it).load(image.url).into(logoIv)
                    }
                }
            }

            // findChannelView matches on this tag, so it must stay the channel id.
            cardView.tag = channel.id
            headerTv.text = channel.name
            // Add the card to our view heirarchy. When we want to update we just go through this and based on the id update the control component.
            requireView().findViewById<LinearLayout>(ViewIds.channelsContentLL).addView(cardView)
        }

        updateTeaser(channels.size)
    }

    private fun findChannelView(channelId: Int): View?
    {
        // Scans the cards in order and returns the first one whose tag equals channelId, or null
        // when none does or the list is empty (0..-1 is an empty range).
        var targetView: View? = null
        val layout = requireView().findViewById<LinearLayout>(ViewIds.channelsContentLL)
        for(i in 0..(layout.childCount -1))
        {
            val view = layout.getChildAt(i);
            if(view.tag as Int == channelId)
            {
                targetView = view
                break
            }
        }
        return targetView
    }

    override fun showControl(channel: Channel, control: Control)
    {
        // If no card exists for the channel, for example when the list was rebuilt without it, the
        // call does nothing.
        val channelView = findChannelView(channel.id)
        channelView?.let { view ->

            if(instantiatedControls.containsKey(channel.id))
            {
                // A holder already exists for this channel, so the new control is not applied. A
                // new holder is made only after showChannels clears the map.
                Logger.info("Already instantiated should update")
            }
            else
            {
                // The card view itself is handed to the holder as the place where it builds the
                // control.
                val componentView = createControlComponent(channel, control, view)
                componentView?.let { v ->
                    v.bind()

                    // Register the component in our collection so we can see if we have created it already and keep track of references to it.
                    instantiatedControls.put(channel.id, v)

                    // The progress indicator is hidden only after the holder is bound and
                    // registered.
                    v.showProgress(false)
                }
            }
        }
    }

    override fun updateChannelTitle(channel: Channel, text: String)
    {
        // Inside the matching card, this hides the shimmer placeholder if there is one, shows the
        // logo, and puts text into the visible error text view. It does nothing if there is no
        // card.
        val view = findChannelView(channel.id)
        view?.run{
            Logger.info("Setting empty view for channel id ${channel.id} name: ${channel.name}")
            val componentLogoIv = findViewById<ImageView>(R.id.logoIv)
            val errorTv = findViewById<TextView>(R.id.errorTextTv)
            val shimmer: ShimmerFrameLayout? = findViewById<ShimmerFrameLayout>(R.id.shimmerContainer)
            shimmer?.run {
                isVisible = false
            }
            componentLogoIv.visibility = View.VISIBLE
            errorTv.text = text
            errorTv.visibility = View.VISIBLE
        }
    }

    // The when has no else branch, so it compiles only while it covers every ItemType, and a new
    // type needs a branch here. MESSAGES maps to StatusMessageViewHolder and FILES maps to
    // MessageViewHolder. Each holder gets onItemClick, which opens the channel's content at the
    // tapped item.
    private fun createControlComponent(channel: Channel, control: Control, view: View): ControlViewHolder?
    {
        // Create the component matching the control's item type
        return when (control.type)
        {
            ItemType.RECEIPTS ->
            {
                ReceiptsViewHolder(channel, control, view, layoutInflater, torberelFormatter, ::onItemClick)
            }
            ItemType.NEWS ->
            {
                NewsViewHolder(channel, control, view, layoutInflater, torberelFormatter, ::onItemClick)
            }
            ItemType.IMAGES ->
            {
                ImageRowViewHolder(channel, control, view, layoutInflater, torberelFormatter, ::onItemClick)
            }
            ItemType.NOTIFICATIONS ->
            {
                NotificationsViewHolder(channel, control, view, layoutInflater, torberelFormatter, ::onItemClick)
            }
            ItemType.MESSAGES ->
            {
                StatusMessageViewHolder(channel, control, view, layoutInflater, torberelFormatter, ::onItemClick)
            }
            ItemType.FILES ->
            {
                MessageViewHolder(channel, control, view, layoutInflater, torberelFormatter, ::onItemClick)
            }
        }
    }

    // endregion

    private fun onItemClick(item: Item, channel: Channel)
    {
        // The same launch as tapping the card,
        // plus itemId so the content screen can open that item.
        IntentBuilder(requireContext()).target(ChannelContentActivity::class.java).extra("openDirectly", true).extra(Channel::class.java.simpleName, channel).extra("itemId", item.id).start()
    }

    // region ======================== Helper methods =========================

    companion object
    {

        // Shared by every instance in the process. Other code sets it through setPendingRefresh,
        // and the next onResume of any instance uses it up.
        private var pendingRefresh: Boolean = false

        fun isPendingRefresh():Boolean
        {
            return pendingRefresh
        }

        fun setPendingRefresh(refresh: Boolean)
        {
            pendingRefresh = refresh
        }
    }
}
