/*
 * Drives the settings screen from a set of interactors, each reporting back to this presenter
 * through a callback. load shows the given channel at once and then reloads it. Every reload of
 * the receipts channel also reloads its cards, so pin changes, refreshes and card deletions all
 * end in a fresh card list. A card pick is an index into the last loaded list and is reset
 * whenever that list changes. Removing the channel posts its event on the default EventBus before
 * the hosting activity is closed.
 */
package dk.torberel.app.presentation.ui.channels.components.settings

import app.extensions.toChannelType
import app.state.ChannelFeedbackManager
import config.AppConfig
import dk.nodes.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.interactors.channel.ChannelDetailInteractor
import dk.torberel.app.domain.interactors.channel.ChannelSingleInteractor
import dk.torberel.app.domain.interactors.storebox.DeleteStoreboxCreditCardInteractor
import dk.torberel.app.domain.interactors.storebox.StoreboxCreditCardsInteractor
import dk.torberel.app.domain.interactors.storebox.StoreboxLinkInteractor
import dk.torberel.app.domain.interactors.storebox.StoreboxProfileActionInteractor
import dk.torberel.app.domain.interactors.storebox.StoreboxProfileInteractor
import dk.torberel.app.domain.interactors.storebox.StoreboxProfileInteractor2
import dk.torberel.app.domain.interactors.storebox.UpdateStoreboxFlagsInteractor
import dk.torberel.app.domain.models.channel.Channel
import dk.torberel.app.domain.models.channel.ChannelFlags
import dk.torberel.app.domain.models.channel.storebox.StoreboxCreditCard
import dk.torberel.app.domain.models.channel.storebox.StoreboxProfile
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.shared.Link
import dk.torberel.app.presentation.base.ToggleableView
import dk.torberel.app.util.SourceType
import org.greenrobot.eventbus.EventBus

/**
 * A channel's settings: its pin flag, uninstalling it and, for the receipts channel, the payment
 * cards (list, add through the card page, delete) and the receipts account (unlink). Uninstalling
 * posts ChannelSettingsNamespace, which closes the channel's content screen.
 */
class ChannelSettingsComponentPresenter(
    private val storeboxLoad: StoreboxCreditCardsInteractor,
    private val storeboxDelete: DeleteStoreboxCreditCardInteractor,
    private val storeboxCards: StoreboxProfileInteractor2,
    private val storeboxFlags: StoreboxProfileInteractor,
    private val storeboxLink: StoreboxLinkInteractor,
    private val storeboxSettings: StoreboxProfileActionInteractor,
    private val storeboxUpdate: UpdateStoreboxFlagsInteractor,
    private val channelInteractor: ChannelSingleInteractor,
    private val channelFlags: ChannelDetailInteractor,
    private val navigator: ToggleableView?,
    private val session: AppConfig,
    private val analytics: ChannelFeedbackManager
) : BasePresenterImpl<ChannelSettingsView>(), ChannelSettingsPresenter, ChannelSingleInteractor.Callback,
    ChannelDetailInteractor.DetailCallback, UpdateStoreboxFlagsInteractor.Output, StoreboxCreditCardsInteractor.CreditCardsCallback,
    StoreboxLinkInteractor.LinkCallback, DeleteStoreboxCreditCardInteractor.Output, StoreboxProfileActionInteractor.ProfileActionCallback
{
    private var channel: Channel? = null
    // selectedCard is an index into cards; -1 means no card is picked.
    private var cards: List<StoreboxCreditCard> = emptyList()
    private var selectedCard = -1

    init
    {
        // Hands this presenter to each interactor as the receiver of its results.
        channelInteractor.setListener(this)
        channelFlags.setListener(this)
        storeboxUpdate.output = this
        storeboxLoad.loadCreditCards(this)
        storeboxLink.loadLink(this)
        storeboxDelete.output = this
        storeboxSettings.performProfileAction(this)
    }

    /** Loads the channel as the server holds it; the fragment calls this with its argument's id. */
    fun load(channel: Channel)
    {
        this.channel = channel
        // The passed channel shows at once; onChannelLoaded replaces it with the reloaded one.
        runOnView { showChannel(channel); showTitle(channel.name) }
        launchIO {
            channelInteractor.loadChannel(ChannelSingleInteractor.Input(channel.id))
            channelInteractor.run()
        }
    }

    private fun isReceipts() = channel?.toChannelType() == SourceType.Storebox

    override fun getChannel(): Channel? = channel

    override fun onChannelLoaded(channel: Channel)
    {
        this.channel = channel
        runOnView { showChannel(channel) }
        // Only the receipts channel loads cards, and it does so after every channel load,
        // including each refresh.
        if (isReceipts()) launchIO { storeboxLoad.run() }
    }

    override fun onFlagsChanged(channel: Channel, flags: ChannelFlags)
    {
        // The update goes through the receipts flags interactor for any channel; its onSuccess
        // then reloads the channel.
        runOnView { setProgressVisible(true) }
        launchIO {
            storeboxUpdate.input = UpdateStoreboxFlagsInteractor.Input(channel.id, flags)
            storeboxUpdate.run()
        }
    }

    override fun onSuccess()
    {
        // For the receipts channel the progress stays until the card reload hides it: a pin toggle
        // runs the update, onSuccess, load, onChannelLoaded and the card load, and only then
        // hideLoading in onCreditCardsLoaded.
        if (!isReceipts()) runOnView { hideLoading() }
        onRefreshClicked()
    }

    override fun onRemoveClicked()
    {
        // Without a channel nothing happens; otherwise the progress shows until onDetailLoaded or
        // an error hides it.
        val id = channel?.id ?: return
        runOnView { setProgressVisible(true) }
        launchIO {
            channelFlags.loadDetail(ChannelDetailInteractor.DetailInput(id))
            channelFlags.run()
        }
    }

    // Uninstalled.
    override fun onDetailLoaded()
    {
        // Posted before the screen closes, so listeners hear of the removal even though this
        // presenter's view goes away.
        EventBus.getDefault().post(ChannelSettingsNamespace())
        runOnView { hideLoading(); finish() }
    }

    override fun onDetailError(error: ViewError)
    {
        onError(error)
    }

    override fun onRefreshClicked()
    {
        channel?.let { load(it) }
    }

    override fun onCreditCardsLoaded(list: List<StoreboxCreditCard>)
    {
        cards = list
        // A new list invalidates the old index, so the pick and the delete buttons reset.
        selectedCard = -1
        runOnView { hideLoading(); showCreditCards(list); setDeleteEnabled(false) }
    }

    override fun onCreditCardsError(error: ViewError)
    {
        onError(error)
    }

    override fun onAddCardClicked()
    {
        // The add-card link is fetched first; onLinkLoaded then makes the view open the card page.
        launchIO { storeboxLink.run() }
    }

    override fun onLinkLoaded(link: Link)
    {
        runOnView { showLink(link) }
    }

    override fun onLinkError(error: ViewError)
    {
        onError(error)
    }

    // A card is picked for deletion; Confirm deletes it, Cancel keeps it.
    override fun onTabSelected(position: Int)
    {
        selectedCard = position
        runOnView { setDeleteEnabled(true) }
    }

    override fun onConfirmClicked()
    {
        // With no pick (-1) or an index past the list's end, nothing is deleted.
        val card = cards.getOrNull(selectedCard) ?: return
        runOnView { setDeleteEnabled(false); setProgressVisible(true) }
        launchIO {
            // A card without an id is not sent for deletion.
            storeboxDelete.input = DeleteStoreboxCreditCardInteractor.Input(card.id ?: return@launchIO)
            storeboxDelete.run()
        }
    }

    override fun onDeleted(boolean: Boolean)
    {
        // The result flag is not read; the cards are reloaded either way, and onCreditCardsLoaded
        // hides the progress.
        launchIO { storeboxLoad.run() }
    }

    override fun onCancelClicked()
    {
        selectedCard = -1
        runOnView { setDeleteEnabled(false) }
    }

    // Unlinks the receipts account.
    override fun onAccountChanged()
    {
        runOnView { setProgressVisible(true) }
        launchIO { storeboxSettings.run() }
    }

    // Unlinked: the account's cards are gone with it.
    override fun onProfileActionDone()
    {
        // Cleared here so a later onConfirmClicked cannot pick a card from the old list.
        cards = emptyList()
        selectedCard = -1
        runOnView { hideLoading(); showEmptyState() }
    }

    override fun onProfileActionError(error: ViewError)
    {
        onError(error)
    }

    override fun onProfileSelected(profile: StoreboxProfile)
    {
    }

    override fun onLinkClicked()
    {
        onAddCardClicked()
    }

    override fun onPinEntered(pin: String)
    {
    }

    override fun onError(error: ViewError)
    {
        // A ViewError with a message shows that text; one without goes to showError's ViewError
        // overload.
        runOnView { hideLoading(); error.message?.let { showError(it) } ?: showError(error) }
    }

    // Closes the hosting activity only when the view is a BaseFragment; any other view is left
    // open.
    private fun ChannelSettingsView.finish()
    {
        (this as? dk.torberel.app.presentation.base.BaseFragment)?.finishActivity()
    }
}
