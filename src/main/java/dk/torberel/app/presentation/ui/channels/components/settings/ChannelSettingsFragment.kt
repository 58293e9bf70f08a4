/*
 * Binds the settings screen to its presenter: each button forwards to one presenter method, and
 * the presenter calls back into the show and set methods here. The pin checkbox is rebound on
 * every showChannel, the card rows are rebuilt for every card list, and the picked row is marked
 * by its background. A pick runs through the rows and setDeleteEnabled. Tapping a row clears all
 * marks, marks that row and passes its index to the presenter, which turns the delete and cancel
 * buttons back on.
 */
package dk.torberel.app.presentation.ui.channels.components.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import app.extensions.IntentBuilder
import app.state.TorberelFormatter
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.channel.Channel
import dk.torberel.app.domain.models.channel.ChannelFlags
import dk.torberel.app.domain.models.channel.storebox.StoreboxCreditCard
import dk.torberel.app.domain.models.shared.Link
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.channels.screens.content.storebox.StoreboxAddCardActivity
import sv.torberel.activities.R

/**
 * A channel's settings (argument "channel"): pin it, uninstall it, and for the receipts channel its
 * payment cards (a tapped card is deleted with Delete card, or kept with Cancel), an add-card
 * button and the receipts account's unlink button.
 */
class ChannelSettingsFragment : BaseFragment(), ChannelSettingsView
{
    lateinit var presenter: ChannelSettingsPresenter
    lateinit var formatter: TorberelFormatter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(R.layout.fragment_channel_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // Injection and attach come before the listeners and the load, so the presenter has a view
        // when results arrive.
        cache.injectChannelSettingsComponent(this)
        presenter.attachView(this)
        view.findViewById<Button>(ViewIds.settingsRemoveBtn).setOnClickListener { presenter.onRemoveClicked() }
        view.findViewById<Button>(ViewIds.settingsAddCardBtn).setOnClickListener { presenter.onAddCardClicked() }
        view.findViewById<Button>(ViewIds.settingsDeleteCardBtn).setOnClickListener { presenter.onConfirmClicked() }
        view.findViewById<Button>(ViewIds.settingsCancelDeleteBtn).setOnClickListener { presenter.onCancelClicked() }
        view.findViewById<Button>(ViewIds.settingsUnlinkBtn).setOnClickListener { presenter.onAccountChanged() }
        view.findViewById<Button>(ViewIds.closeButton).setOnClickListener { finishActivity() }
        // The channel loads only when the presenter is a ChannelSettingsComponentPresenter and the
        // argument is present; otherwise the screen stays blank.
        arguments?.getParcelable<Channel>("channel")?.let { (presenter as? ChannelSettingsComponentPresenter)?.load(it) }
    }

    override fun showChannel(channel: Channel)
    {
        view?.findViewById<CheckBox>(ViewIds.settingsPinnedCb)?.apply {
            // The listener is removed before isChecked is set, so showing the channel again after
            // a pin change sends no new flags update and cannot start a loop.
            setOnCheckedChangeListener(null)
            // A null supportPinned or pinned counts as false.
            isVisible = channel.supportPinned == true
            isChecked = channel.pinned == true
            setOnCheckedChangeListener { _, checked -> presenter.onFlagsChanged(channel, ChannelFlags(checked)) }
        }
    }

    override fun showTitle(title: String)
    {
        view?.findViewById<TextView>(ViewIds.headerText)?.text = title
    }

    // No receipts account (unlinked): no cards and no card or account controls.
    override fun showEmptyState()
    {
        view?.findViewById<LinearLayout>(ViewIds.settingsCardsLl)?.removeAllViews()
        view?.findViewById<View>(ViewIds.settingsReceiptsLl)?.isVisible = false
    }

    override fun setSaveEnabled(enable: Boolean)
    {
        view?.findViewById<CheckBox>(ViewIds.settingsPinnedCb)?.isEnabled = enable
    }

    // Deleting a card: enabled once a card is tapped; disabled again, the card loses its mark.
    override fun setDeleteEnabled(enable: Boolean)
    {
        view?.findViewById<Button>(ViewIds.settingsDeleteCardBtn)?.isEnabled = enable
        view?.findViewById<Button>(ViewIds.settingsCancelDeleteBtn)?.isEnabled = enable
        val list = view?.findViewById<LinearLayout>(ViewIds.settingsCardsLl) ?: return
        // Turning the buttons off clears the mark from every row, whether or not a card was
        // picked.
        if (!enable) for (i in 0 until list.childCount) list.getChildAt(i).background = null
    }

    // The receipts channel's cards, each tapped to pick it; the card and account controls show with them.
    override fun showCreditCards(cards: List<StoreboxCreditCard>)
    {
        view?.findViewById<View>(ViewIds.settingsReceiptsLl)?.isVisible = true
        val list = view?.findViewById<LinearLayout>(ViewIds.settingsCardsLl) ?: return
        list.removeAllViews()
        for ((i, card) in cards.withIndex())
            list.addView(TextView(requireContext()).apply {
                // A card without a name shows its id.
                text = card.name ?: card.id
                setTextColor(0xFF1B2430.toInt())
                setOnClickListener { row ->
                    setDeleteEnabled(false)
                    row.setBackgroundColor(0xFFD8DEE6.toInt())
                    // The index is the row's position in the list passed in, which the presenter
                    // keeps as its cards.
                    presenter.onTabSelected(i)
                }
            })
    }

    override fun showError(error: String)
    {
        showToast(error, true)
    }

    override fun showLink(link: Link)
    {
        // Without an activity, no card page opens.
        val activity = baseActivity ?: return
        // The link travels as an extra keyed by Link's simple class name, so the card page must
        // read it under that key.
        IntentBuilder(activity).target(StoreboxAddCardActivity::class.java).extra(Link::class.java.simpleName, link).start()
    }

    override fun setProgressVisible(visible: Boolean)
    {
        view?.findViewById<ProgressBar>(ViewIds.progressPb)?.isVisible = visible
    }

    override fun hideLoading()
    {
        setProgressVisible(false)
    }
}
