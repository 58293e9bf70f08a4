package dk.torberel.app.presentation.ui.mail.message.screens.embedded

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.state.TorberelFormatter
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.models.message.payment.Payment
import dk.torberel.app.domain.models.shared.Link
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.base.ToggleableView
import dk.torberel.app.presentation.widgets.AppToolbar
import sv.torberel.activities.R

/**
 * The app state's current message on a screen of its own, opened by
 * ApplicationManager.openEmbeddedMessage.
 */
class MessageEmbeddedActivity : BaseActivity(), MessageEmbeddedView
{
    lateinit var formatter: TorberelFormatter
    lateinit var presenter: MessageEmbeddedContract
    @JvmField var helper: ToggleableView? = null

    // The dialog on screen, which hideDialog dismisses.
    private var dialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_embedded)
        component.injectMessageEmbeddedActivity(this)
        presenter.attachView(this)
        setupToolbar()
        presenter.refresh()
    }

    override fun onDestroy()
    {
        hideDialog()
        super.onDestroy()
    }

    private fun setupToolbar()
    {
        val toolbar = findViewById<AppToolbar>(ViewIds.mainTb)
        toolbar.setNavigationIcon(R.drawable.icon_48_close_red_navigationbar)
        toolbar.setNavigationOnClickListener { finish() }
        val optionsItem = toolbar.menu.add(Translation.accessibility.messageActionsButton)
        optionsItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        optionsItem.setOnMenuItemClickListener {
            presenter.showOptions()
            true
        }
    }

    /**
     * Shows the current message again; the payment button calls it when it opens the payment.
     */
    fun refreshMessage()
    {
        presenter.refresh()
    }

    private fun showDialog(newDialog: Dialog)
    {
        hideDialog()
        dialog = newDialog
        newDialog.show()
    }

    override fun showSubject(title: String)
    {
        findViewById<TextView>(ViewIds.subjectTv).text = title
    }

    override fun showTitle(title: String)
    {
        findViewById<AppToolbar>(ViewIds.mainTb).title = title
    }

    override fun showProgress()
    {
        showDialog(AlertDialog.Builder(this).setView(ProgressBar(this)).setCancelable(false).create())
    }

    override fun hideDialog()
    {
        dialog?.dismiss()
        dialog = null
    }

    override fun showEmptyState()
    {
        findViewById<View>(ViewIds.contentSv).visibility = View.GONE
        val emptyTv = findViewById<TextView>(ViewIds.emptyTv)
        emptyTv.text = Translation.mail.noMessagesToDisplay
        emptyTv.visibility = View.VISIBLE
    }

    override fun showEmptyList()
    {
        showEmptyState()
    }

    override fun showNoNetwork()
    {
        showError(ViewError(Translation.error.noInternetTitle, Translation.error.noInternetMessage))
    }

    override fun showLoadingError()
    {
        showError(ViewError(shouldCloseView = true))
    }

    override fun showMessageDetails(message: Message)
    {
        findViewById<TextView>(ViewIds.senderNameTv).text = message.sender?.name ?: ""
        findViewById<TextView>(ViewIds.dateTv).text = formatter.formatDate(message)
    }

    override fun showMessage(message: Message)
    {
        findViewById<View>(ViewIds.emptyTv).visibility = View.GONE
        findViewById<View>(ViewIds.contentSv).visibility = View.VISIBLE
    }

    override fun hideMessage()
    {
        findViewById<View>(ViewIds.contentSv).visibility = View.GONE
    }

    /**
     * Forwards the message through the apps that can send it.
     */
    override fun showForward(message: Message)
    {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, message.subject)
            .putExtra(Intent.EXTRA_TEXT, message.subject)
        startActivity(Intent.createChooser(intent, null))
    }

    // The options overlay (OverlayActivity) is missing; its share action is the forward.
    override fun showOptionsMenu()
    {
        presenter.message?.let { showForward(it) }
    }

    override fun showLink(link: Link)
    {
        try
        {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link.url)))
        }
        catch (e: Exception)
        {
            showToast(Translation.error.unknownError)
        }
    }

    // The reply, payment and attachments components (ReplyButtonComponentFragment,
    // PaymentButtonComponentFragment, AttachmentsFragment) do not compile yet.
    override fun showReply(message: Message)
    {
    }

    override fun showPayment(payment: Payment)
    {
    }

    override fun showAttachmentList()
    {
    }

    // Delete and move are the message screen's; this contract has no call to carry them out.
    override fun showDeleteDialog()
    {
    }

    override fun showMoveDialog()
    {
    }
}
