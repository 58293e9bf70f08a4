/*
 * Drives one receipt's detail screen. loadReceipt keeps the id, and refresh, showFolder and delete
 * all use it. Each action sets the busy state, runs its interactor off the main thread, and clears
 * the busy state in the callback. The receipt loader shows the receipt, the SaveReceiptInteractor
 * files it in a chosen folder, the DeleteStoreboxProfileInteractor deletes it and closes the host,
 * and errors are shown on the view.
 */
package dk.torberel.app.presentation.ui.channels.components.content.storebox.detail

import dk.nodes.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.interactors.storebox.DeleteReceiptInteractor
import dk.torberel.app.domain.interactors.storebox.DeleteStoreboxProfileInteractor
import dk.torberel.app.domain.interactors.storebox.SaveReceiptInteractor
import dk.torberel.app.domain.interactors.storebox.StoreboxReceiptInteractor
import dk.torberel.app.domain.models.channel.storebox.StoreboxReceipt
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.local.ViewError

/**
 * One receipt: shown, saved to a folder the user picks (from [folders]) or deleted; a deleted
 * receipt closes its screen.
 */
class ChannelContentStoreboxDetailComponentPresenter @JvmOverloads constructor(
    private val receiptInteractor: StoreboxReceiptInteractor,
    private val folderInteractor: DeleteStoreboxProfileInteractor,
    private val deleteInteractor: SaveReceiptInteractor,
    private val updateInteractor: DeleteReceiptInteractor?,
    private val folders: (suspend () -> List<Folder>)? = null
) : BasePresenterImpl<StoreboxDetailView>(), StoreboxDetailPresenter, StoreboxReceiptInteractor.StoreboxReceiptCallback,
    DeleteStoreboxProfileInteractor.DeleteStoreboxProfileOutput, SaveReceiptInteractor.Output
{
    // Stays null until loadReceipt; refresh, showFolder and delete need it.
    private var receiptId: String? = null

    init
    {
        receiptInteractor.setCallback(this)
        folderInteractor.setOutput(this)
        deleteInteractor.output = this
    }

    override fun loadReceipt(receiptId: String)
    {
        this.receiptId = receiptId
        refresh()
    }

    override fun refresh()
    {
        // With no id set, the view shows its empty state instead of loading.
        val id = receiptId ?: return runOnView { showEmptyState() }
        setLoading(true)
        launchIO {
            // The input is set just before run, inside the same IO block.
            receiptInteractor.setInput(StoreboxReceiptInteractor.Input(id))
            receiptInteractor.run()
        }
    }

    override fun setLoading(loading: Boolean)
    {
        runOnView { setBusy(loading) }
    }

    override fun onReceipt(receipt: StoreboxReceipt)
    {
        runOnView {
            setBusy(false)
            // A receipt with no merchant name gets an empty title.
            showTitle(receipt.merchantName ?: "")
            showReceipt(receipt)
        }
    }

    /** Hands the user's folders to [show], for the choice of where to save. */
    fun chooseFolder(show: (List<Folder>) -> Unit)
    {
        // Without a folders loader, chooseFolder does nothing.
        val load = folders ?: return
        launchIO {
            // If loading fails, the view shows the exception's message, or "" when it has none,
            // and show is not called.
            val list = try { load() } catch (t: Throwable) { return@launchIO showErrorMessage(t.message ?: "") }
            runOnView { show(list) }
        }
    }

    // Saves the receipt to the folder.
    override fun showFolder(folder: Folder)
    {
        val id = receiptId ?: return
        setLoading(true)
        launchIO {
            // Stores the receipt id with the chosen folder's id.
            deleteInteractor.input = SaveReceiptInteractor.Input(id, folder.id)
            deleteInteractor.run()
        }
    }

    // After a save only the busy state is cleared; the screen stays open.
    override fun onReceiptSaved()
    {
        setLoading(false)
    }

    override fun delete()
    {
        val id = receiptId ?: return
        setLoading(true)
        launchIO {
            folderInteractor.setInput(DeleteStoreboxProfileInteractor.Input(id))
            folderInteractor.run()
        }
    }

    // Deleted.
    override fun onSuccess()
    {
        // Closes the host only when the view is a BaseFragment, such as the detail sheet.
        runOnView {
            setBusy(false)
            (this as? dk.torberel.app.presentation.base.BaseFragment)?.finishActivity()
        }
    }

    override fun showErrorMessage(error: String)
    {
        runOnView {
            setBusy(false)
            // Inside runOnView the view is the nearest receiver, so this calls the view's
            // showErrorMessage, not this method again.
            showErrorMessage(error)
        }
    }

    override fun onError(error: ViewError)
    {
        runOnView {
            setBusy(false)
            showError(error)
        }
    }
}
