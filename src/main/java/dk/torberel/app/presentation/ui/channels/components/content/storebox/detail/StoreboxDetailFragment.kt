/*
 * Shows one receipt as lines of text and wires three buttons. Delete goes straight to the
 * presenter. Save asks the presenter for folders and lets the user pick one in a dialog. Share
 * sends the shown text to any app that takes plain text. The presenter is injected and attached
 * before the buttons are wired, and the receipt is only requested after that, so results can reach
 * the view.
 */
package dk.torberel.app.presentation.ui.channels.components.content.storebox.detail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.app.AlertDialog
import androidx.core.view.isVisible
import app.state.TorberelFormatter
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.channel.storebox.StoreboxReceipt
import dk.torberel.app.presentation.base.BaseFragment
import sv.torberel.activities.R

/**
 * One receipt (argument "StoreboxReceipt": its id): its shop, amount, date and lines, with
 * buttons to save it to a folder, share it and delete it.
 */
open class StoreboxDetailComponentFragment : BaseFragment(), StoreboxDetailView
{
    lateinit var presenter: StoreboxDetailPresenter
    lateinit var formatter: TorberelFormatter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(R.layout.fragment_storebox_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // The injector takes StoreboxDetailFragment, so an instance of this open class must be
        // that subclass or the cast throws.
        cache.injectStoreboxDetailComponent(this as StoreboxDetailFragment)
        presenter.attachView(this)
        view.findViewById<Button>(ViewIds.receiptDeleteBtn).setOnClickListener { presenter.delete() }
        // Save works only when the presenter is a ChannelContentStoreboxDetailComponentPresenter;
        // otherwise the tap does nothing. The dialog lists folder names in the list's order, so
        // the tapped index picks the matching folder.
        view.findViewById<Button>(ViewIds.receiptSaveBtn).setOnClickListener {
            (presenter as? ChannelContentStoreboxDetailComponentPresenter)?.chooseFolder { folders ->
                AlertDialog.Builder(requireContext())
                    .setItems(folders.map { it.name }.toTypedArray()) { _, which -> presenter.showFolder(folders[which]) }
                    .show()
            }
        }
        view.findViewById<Button>(ViewIds.receiptShareBtn).setOnClickListener {
            // Shares whatever the text view holds at tap time, which is empty after
            // showEmptyState.
            val text = view.findViewById<TextView>(ViewIds.receiptTextTv).text.toString()
            startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null))
        }
        // Without the id argument the screen stays empty, though its buttons are already wired.
        presenter.loadReceipt(arguments?.getString("StoreboxReceipt") ?: return)
    }

    override fun showReceipt(storeboxReceipt: StoreboxReceipt)
    {
        // A null shop, amount or date is dropped and the lines follow, one per row; e.g. shop "S",
        // no amount, date "D" and lines ["a","b"] give "S\nD\na\nb".
        view?.findViewById<TextView>(ViewIds.receiptTextTv)?.text = (listOfNotNull(storeboxReceipt.merchantName, storeboxReceipt.totalAmount,
            storeboxReceipt.purchaseDate) + storeboxReceipt.lines.orEmpty()).joinToString("\n")
    }

    override fun showErrorMessage(error: String)
    {
        showToast(error, true)
    }

    override fun showTitle(mCustomName: String)
    {
        view?.findViewById<TextView>(ViewIds.headerText)?.text = mCustomName
    }

    override fun showEmptyState()
    {
        view?.findViewById<TextView>(ViewIds.receiptTextTv)?.text = ""
    }

    override fun setBusy(busy: Boolean)
    {
        view?.findViewById<ProgressBar>(ViewIds.progressPb)?.isVisible = busy
    }
}

/**
 * One receipt as the content screen and ViewInjector name it.
 */
class StoreboxDetailFragment : StoreboxDetailComponentFragment()
