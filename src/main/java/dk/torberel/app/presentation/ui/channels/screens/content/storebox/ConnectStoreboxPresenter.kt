/*
 * Implements the link, confirm and cards callbacks itself and registers for each in init, so every
 * result comes back through its own methods. showCredentials starts the link, and onLinkResult
 * keeps the returned body as linkId, then either moves on to the code step or clears the fields.
 * showStoreboxError sends linkId with the code, and onConfirmed finishes the screen on success.
 * showProgress runs the cards interactor, whose callbacks either finish the screen or show the
 * next button again.
 */
package dk.torberel.app.presentation.ui.channels.screens.content.storebox

import dk.nodes.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.interactors.storebox.ConfirmStoreboxInteractor
import dk.torberel.app.domain.interactors.storebox.LinkStoreboxInteractor
import dk.torberel.app.domain.interactors.storebox.StoreboxCardsInteractor
import dk.torberel.app.domain.models.local.ViewError

/**
 * Connecting a receipts account in two steps: the e-mail and mobile ask the server to send a
 * code (showCredentials), and the code the user types confirms the link (showStoreboxError).
 * showProgress instead signs up for a new account.
 */
class ConnectStoreboxPresenter(
    private val storeboxInteractor: LinkStoreboxInteractor,
    private val storeboxConnectInteractor: ConfirmStoreboxInteractor,
    private val storeboxStatusInteractor: StoreboxCardsInteractor
) : BasePresenterImpl<ConnectStoreboxView>(), ConnectStoreboxPresenterContract, LinkStoreboxInteractor.Output,
    ConfirmStoreboxInteractor.Output, StoreboxCardsInteractor.CardsCallback
{
    // The body of the last link result, which the confirm step sends with the code.
    private var linkId: String? = null

    init
    {
        storeboxInteractor.output = this
        storeboxConnectInteractor.output = this
        storeboxStatusInteractor.loadCards(this)
    }

    override fun showCredentials(text: String, password: String)
    {
        runOnView { hideKeyboard(); setLoading(true) }
        launchIO {
            // Both values are trimmed, and the input is set inside the background block just
            // before run.
            storeboxInteractor.input = LinkStoreboxInteractor.Input(text.trim(), password.trim())
            storeboxInteractor.run()
        }
    }

    override fun onLinkResult(linked: Boolean, body: String?)
    {
        // Stored even when linking failed, so each attempt replaces the earlier id, possibly with
        // null.
        linkId = body
        runOnView {
            setLoading(false)
            if (linked) showNextStep() else clearFields()
        }
    }

    // The code the user typed.
    override fun showStoreboxError(message: String)
    {
        // Without a link id there is nothing to confirm, so the call returns before any loading
        // starts.
        val id = linkId ?: return
        runOnView { hideKeyboard(); setLoading(true) }
        launchIO {
            storeboxConnectInteractor.input = ConfirmStoreboxInteractor.Input(id, message)
            storeboxConnectInteractor.run()
        }
    }

    override fun onConfirmed(confirmed: Boolean)
    {
        runOnView {
            setLoading(false)
            // A rejected code clears the fields and keeps the screen open.
            if (confirmed) finish() else clearFields()
        }
    }

    override fun showProgress()
    {
        runOnView { setLoading(true) }
        launchIO { storeboxStatusInteractor.run() }
    }

    override fun onCardsLoaded()
    {
        runOnView { setLoading(false); finish() }
    }

    // The account exists already: connect it instead.
    override fun onCardsComplete()
    {
        runOnView { setLoading(false); showWizard() }
    }

    override fun onCardsError(e: ViewError)
    {
        // Card errors take the same path as the other errors: loading stops, then the error shows.
        onError(e)
    }

    override fun onError(error: ViewError)
    {
        runOnView {
            setLoading(false)
            showError(error)
        }
    }
}
