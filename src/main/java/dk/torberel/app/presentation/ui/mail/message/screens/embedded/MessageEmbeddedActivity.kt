/*
 * Shows one message on a screen of its own, driven by the presenter through the
 * MessageEmbeddedView callbacks. onCreate injects the dependencies, attaches this view and calls
 * refresh. The presenter then fills in the subject, title, sender and date, and adds the payment,
 * document, attachments and reply panels. Each panel is a fragment placed at most once per
 * container, so a repeated refresh leaves the panels already shown in place. One dialog is held at
 * a time and onDestroy dismisses it. The options icon opens an overlay, and its result under
 * request code 1454 either starts sharing or forwards the message by mail.
 */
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
import androidx.fragment.app.Fragment
import app.extensions.ActivityUtils
import app.state.AppStateManager
import app.state.TorberelFormatter
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.models.message.payment.Payment
import dk.torberel.app.domain.models.shared.Link
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.base.ToggleableView
import dk.torberel.app.presentation.ui.mail.message.components.detail.attachments.AttachmentsFragment
import dk.torberel.app.presentation.ui.mail.message.components.detail.document.DocumentFragment
import dk.torberel.app.presentation.ui.mail.message.components.detail.payment.PaymentButtonComponentFragment
import dk.torberel.app.presentation.ui.mail.message.components.detail.reply.ReplyButtonComponentFragment
import dk.torberel.app.presentation.ui.mail.message.components.detail.share.ShareComponentCallbacks
import dk.torberel.app.presentation.ui.mail.message.components.detail.share.ShareComponentPresenter_Factory
import dk.torberel.app.presentation.ui.overlay.screens.OverlayAction
import dk.torberel.app.presentation.ui.overlay.screens.OverlayActivity
import dk.torberel.app.presentation.ui.overlay.screens.OverlayButton
import dk.torberel.app.presentation.widgets.AppToolbar
import sv.torberel.activities.R

/**
 * The app state's current message on a screen of its own, opened by
 * ApplicationManager.openEmbeddedMessage.
 */
class MessageEmbeddedActivity : BaseActivity(), MessageEmbeddedView, ShareComponentCallbacks
{
    // Formats the date shown in dateTv. Being lateinit, reading it before it is set throws.
    lateinit var formatter: TorberelFormatter
    // Asked for refresh, showOptions and the current message. It must be set before attachView
    // runs in onCreate, which is why injection comes first there.
    lateinit var presenter: MessageEmbeddedContract
    @JvmField var helper: ToggleableView? = null
    // Read by the share presenter, which shares the state's current message
    lateinit var appState: AppStateManager

    // The dialog on screen, which hideDialog dismisses.
    private var dialog: Dialog? = null

    // The order matters. The layout must exist before setupToolbar and the view callbacks look up
    // views, and attachView must come before refresh so the presenter's runOnView calls have a
    // view to reach.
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
        // Dismisses any dialog still on screen before the activity goes, so it does not outlive
        // its window.
        hideDialog()
        super.onDestroy()
    }

    private fun setupToolbar()
    {
        val toolbar = findViewById<AppToolbar>(ViewIds.mainTb)
        toolbar.setNavigationIcon(R.drawable.icon_48_close_red_navigationbar)
        toolbar.setNavigationOnClickListener { finish() }
        // The options item is added in code, titled with the translated actions-button label.
        // Returning true from its click listener marks the click as handled.
        val optionsItem = toolbar.menu.add(Translation.accessibility.messageActionsButton)
        optionsItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        optionsItem.setIcon(R.drawable.icon_48_option_red_navigationbar)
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

    // Replaces rather than stacks: the old dialog is dismissed first, so the field always refers
    // to the dialog on screen.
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
        // Not cancelable, so the progress stays until the presenter's hideLoading calls
        // hideDialog.
        showDialog(AlertDialog.Builder(this).setView(ProgressBar(this)).setCancelable(false).create())
    }

    override fun hideDialog()
    {
        dialog?.dismiss()
        dialog = null
    }

    // Hides the content and shows the translated "no messages" text; showMessage reverses both.
    override fun showEmptyState()
    {
        findViewById<View>(ViewIds.contentSv).visibility = View.GONE
        val emptyTv = findViewById<TextView>(ViewIds.emptyTv)
        emptyTv.text = Translation.mail.noMessagesToDisplay
        emptyTv.visibility = View.VISIBLE
    }

    // The empty list and the empty state look the same here.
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
        // Uses ViewError's default title and text and asks for the screen to close with the error.
        showError(ViewError(shouldCloseView = true))
    }

    override fun showMessageDetails(message: Message)
    {
        // A message without a sender shows an empty name rather than failing.
        findViewById<TextView>(ViewIds.senderNameTv).text = message.sender?.name ?: ""
        findViewById<TextView>(ViewIds.dateTv).text = formatter.formatDate(message)
    }

    override fun showMessage(message: Message)
    {
        findViewById<View>(ViewIds.emptyTv).visibility = View.GONE
        findViewById<View>(ViewIds.contentSv).visibility = View.VISIBLE
        // Only the payment panel is added here; the document, attachments and reply panels come
        // from their own callbacks.
        showPanel(ViewIds.paymentContainerFl) { PaymentButtonComponentFragment() }
    }

    // The containers that hold their panel
    private val panels = HashSet<Int>()

    // Puts the panel into its container once
    private fun showPanel(containerId: Int, create: () -> Fragment)
    {
        // HashSet.add returns false for a container already present, so create runs only the first
        // time. For example, a second refresh finds the payment container in panels and builds no
        // new fragment.
        if (panels.add(containerId))
            replaceFragment(containerId, create(), false)
    }

    override fun hideMessage()
    {
        findViewById<View>(ViewIds.contentSv).visibility = View.GONE
    }

    /**
     * Forwards the message through the apps that send mail.
     */
    override fun showForward(message: Message)
    {
        // The "message/rfc822" type limits the chooser to apps that handle mail.
        val intent = Intent(Intent.ACTION_SEND)
            .setType("message/rfc822")
            .putExtra(Intent.EXTRA_SUBJECT, message.subject)
            .putExtra(Intent.EXTRA_TEXT, message.subject)
        startActivity(Intent.createChooser(intent, null))
    }

    // The options overlay offers sharing and forwarding the message.
    override fun showOptionsMenu()
    {
        // The request code 1454 must match the check in onActivityResult, or the overlay's choice
        // is ignored.
        startActivityForResult(OverlayActivity.createIntent(this, arrayListOf(OverlayButton(OverlayAction.SHARE), OverlayButton(OverlayAction.MAIL))), 1454)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)
        // Nothing is done without a current message, whatever the request code.
        val message = presenter.message ?: return
        if (requestCode == 1454)
        {
            // The overlay's choice comes back under "res". SHARE builds a share presenter with
            // this activity as its callbacks, and MAIL forwards the message. Anything else, or no
            // data at all, does nothing.
            when (data?.getSerializableExtra("res"))
            {
                OverlayAction.SHARE -> ShareComponentPresenter_Factory.newInstance(appState).attachView(this)
                OverlayAction.MAIL -> showForward(message)
                else -> {}
            }
        }
    }

    /**
     * Shares the message's document, which the opening fetched into the content cache.
     */
    override fun shareMessage(message: Message)
    {
        // With no viewer file name in the state, a toast reports an unknown error instead.
        appState.state?.currentViewerFileName?.let { ActivityUtils.shareFile(this, it) }
            ?: showToast(Translation.error.unknownError)
    }

    override fun showLink(link: Link)
    {
        try
        {
            // Any exception from parsing or starting the viewer, such as no app handling the link,
            // becomes a toast.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link.url)))
        }
        catch (e: Exception)
        {
            showToast(Translation.error.unknownError)
        }
    }

    // The reply button, which opens the message's reply form
    override fun showReply(message: Message)
    {
        // The reply fragment gets the message as a parcelable under the Message class's simple
        // name.
        showPanel(ViewIds.replyContainerFl) { ReplyButtonComponentFragment().apply { arguments = Bundle().apply { putParcelable(Message::class.java.simpleName, message) } } }
    }

    // The payment panel shows the payment itself, so nothing calls this.
    override fun showPayment(payment: Payment)
    {
    }

    /**
     * The message's document and its attachments, each a panel.
     */
    override fun showAttachmentList()
    {
        // Document first, then attachments, each added only once.
        showPanel(ViewIds.documentContainerFl) { DocumentFragment() }
        showPanel(ViewIds.attachmentsContainerFl) { AttachmentsFragment() }
    }

    // Delete and move are the message screen's; this contract has no call to carry them out.
    override fun showDeleteDialog()
    {
    }

    override fun showMoveDialog()
    {
    }
}
