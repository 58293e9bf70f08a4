/*
 * Loads the senders once per attach and passes them to the carousel. attachView registers the
 * listener and the input before the IO run starts, so a result always has a receiver. The
 * listener's callbacks turn progress off and reach the view through runOnView.
 */
package dk.torberel.app.presentation.ui.mail.components.sendercarousel

import dk.nodes.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.interactors.senders.GetSendersInteractor
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.sender.Sender

/**
 * The senders the user has mail from, for the carousel; an empty list shows the empty state.
 */
class SenderCarouselComponentPresenter(
    private val router: app.state.ApplicationManager,
    private val senderInteractor: GetSendersInteractor
) : BasePresenterImpl<SenderCarouselView>(), SenderCarouselPresenter
{
    // Held here, since the interactor keeps its listener weakly.
    private val listener = object : GetSendersInteractor.GetSendersListener
    {
        override fun onGetSenders(senders: List<Sender>)
        {
            runOnView {
                showProgress(false)
                showSenders(senders)
                // An empty list gives setEmptyState(true, false), the no-messages text; the search
                // text is never asked for here.
                setEmptyState(senders.isEmpty(), false)
            }
        }

        override fun onGetSendersError(error: ViewError)
        {
            runOnView {
                showProgress(false)
                showError(error)
            }
        }
    }

    override fun attachView(view: SenderCarouselView)
    {
        super.attachView(view)
        senderInteractor.setListener(listener)
        senderInteractor.setInput(GetSendersInteractor.GetSendersParams())
        runOnView { showProgress(true) }
        launchIO { senderInteractor.execute() }
    }
}
