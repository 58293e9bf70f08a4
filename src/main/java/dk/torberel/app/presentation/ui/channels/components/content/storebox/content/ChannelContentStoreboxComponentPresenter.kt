package dk.torberel.app.presentation.ui.channels.components.content.storebox.content

import dk.nodes.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.interactors.storebox.StoreboxCreditCardsInteractor
import dk.torberel.app.domain.interactors.storebox.StoreboxReceiptsInteractor
import dk.torberel.app.domain.models.channel.storebox.StoreboxCreditCard
import dk.torberel.app.domain.models.channel.storebox.StoreboxReceiptItem
import dk.torberel.app.domain.models.local.ViewError

/**
 * The receipts list: loaded on every resume, so a receipt deleted on its detail screen is gone
 * on return.
 */
class ChannelContentStoreboxComponentPresenter(
    private val receiptInteractor: StoreboxReceiptsInteractor,
    private val detailInteractor: StoreboxCreditCardsInteractor
) : BasePresenterImpl<StoreboxContentView>(), StoreboxContentPresenter, StoreboxReceiptsInteractor.ReceiptsCallback,
    StoreboxCreditCardsInteractor.CreditCardsCallback
{
    init
    {
        receiptInteractor.loadReceipts(this)
        detailInteractor.loadCreditCards(this)
    }

    override fun onResume()
    {
        super.onResume()
        runOnView { showLoading(true) }
        launchIO { receiptInteractor.run() }
    }

    override fun onReceiptsLoaded(list: List<StoreboxReceiptItem>)
    {
        runOnView {
            showLoading(false)
            // A connected account lists its receipts, none yet or not: connecting is for no account.
            showEmptyState(false)
            showReceipts(list)
        }
    }

    override fun onReceiptsError(e: ViewError)
    {
        // Without a receipts account there is nothing to list: the screen offers to connect one.
        runOnView {
            showLoading(false)
            showEmptyState(true)
        }
    }

    override fun onCreditCardsLoaded(list: List<StoreboxCreditCard>)
    {
    }

    override fun onCreditCardsError(error: ViewError)
    {
    }
}
