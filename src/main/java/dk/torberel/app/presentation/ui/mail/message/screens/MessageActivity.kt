/*
 * Lays out the app state's current message as panels in container views and forwards back, move
 * and delete to MessagePresenter. The presenter's init pushes the message or showEmpty, and
 * setToolbarVisible adds the title and options menu. showPanel, backed by the panels set, gives
 * each container its fragment once. A move takes two activity results: the overlay returns the
 * action under "res", then the folder picker returns the target folder, which goes to
 * presenter.showFolder. After a successful move or delete the presenter calls hideMessage.
 */
package dk.torberel.app.presentation.ui.mail.message.screens

import android.app.AlertDialog
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import app.state.TorberelFormatter
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.models.message.payment.Payment
import androidx.fragment.app.Fragment
import android.content.Intent
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.ui.mail.folder.newfolders.NewFolderActivity
import dk.torberel.app.presentation.ui.overlay.screens.OverlayAction
import dk.torberel.app.presentation.ui.overlay.screens.OverlayActivity
import dk.torberel.app.presentation.ui.overlay.screens.OverlayButton
import dk.torberel.app.presentation.ui.mail.message.components.detail.attachments.AttachmentsFragment
import dk.torberel.app.presentation.ui.mail.message.components.detail.document.DocumentFragment
import dk.torberel.app.presentation.ui.mail.message.components.detail.folderinfo.FolderInfoComponent
import dk.torberel.app.presentation.ui.mail.message.components.detail.header.HeaderFragment
import dk.torberel.app.presentation.ui.mail.message.components.detail.link.LinkButtonComponentFragment
import dk.torberel.app.presentation.ui.mail.message.components.detail.notes.NotesComponentFragment
import dk.torberel.app.presentation.ui.mail.message.components.detail.payment.PaymentButtonComponentFragment
import dk.torberel.app.presentation.ui.mail.message.components.detail.reply.ReplyButtonComponentFragment
import dk.torberel.app.presentation.ui.mail.message.components.detail.sign.SignButtonComponent
import dk.torberel.app.presentation.widgets.AppToolbar
import sv.torberel.activities.R

/**
 * The opened message, the app state's current message, opened by ApplicationManager.openMessage
 * once the opening interactor has fetched it. Back, move and delete go through the presenter.
 */
class MessageActivity : BaseActivity(), MessageView
{
    lateinit var formatter: TorberelFormatter
    lateinit var presenter: MessageContract

    // The message showMessage put on screen
    private var message: Message? = null

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message)
        // Injection fills presenter and formatter. It must come before attachView, since presenter
        // is lateinit.
        component.injectMessageActivity(this)

        val toolbar = findViewById<AppToolbar>(ViewIds.mainTb)
        toolbar.setNavigationIcon(R.drawable.icon_48_close_red_navigationbar)
        // The close icon takes the same path as system back, so both wait while a move or delete
        // runs.
        toolbar.setNavigationOnClickListener { onBackPressed() }

        presenter.attachView(this)
        // This is called after attachView, so the title and options reach this view.
        presenter.setToolbarVisible(true)
    }

    override fun onBackPressed()
    {
        // The presenter ignores back while a move or delete runs, and otherwise calls hideMessage,
        // which finishes the activity. The default back handling is never called.
        presenter.onBackPressed()
    }

    override fun showTitle(title: String)
    {
        findViewById<AppToolbar>(ViewIds.mainTb).title = title
    }

    override fun showMessage(message: Message)
    {
        this.message = message
        findViewById<View>(ViewIds.emptyTv).visibility = View.GONE
        findViewById<View>(ViewIds.contentSv).visibility = View.VISIBLE
        // Each panel goes through showPanel, so a repeated showMessage leaves containers that are
        // already filled alone.
        showPanel(ViewIds.headerContainerFl) { HeaderFragment() }
        showPanel(ViewIds.folderInfoContainerFl) { FolderInfoComponent() }
        showPanel(ViewIds.notesContainerFl) { NotesComponentFragment() }
        showPanel(ViewIds.paymentContainerFl) { PaymentButtonComponentFragment() }
        // The link and sign panels appear only when the message carries them. Their fragments get
        // the link or the whole message as a parcelable argument.
        message.link?.let { link ->
            showPanel(ViewIds.linkContainerFl) { LinkButtonComponentFragment().apply { arguments = Bundle().apply { putParcelable("LINK_DATA", link) } } }
        }
        if (message.sign != null)
            showPanel(ViewIds.signContainerFl) { SignButtonComponent().apply { arguments = Bundle().apply { putParcelable(Message::class.java.simpleName, message) } } }
    }

    // The containers that hold their panel
    private val panels = HashSet<Int>()

    // Puts the panel into its container once
    private fun showPanel(containerId: Int, create: () -> Fragment)
    {
        // add returns false for a container already in the set, so create is not called for it.
        // For example, calling showAttachments twice builds one DocumentFragment.
        if (panels.add(containerId))
            replaceFragment(containerId, create(), false)
    }

    // The header panel shows the subject, sender and date.
    override fun showMessageDetails(message: Message)
    {
    }

    /**
     * The message's document and its attachments, each a panel.
     */
    override fun showAttachments()
    {
        showPanel(ViewIds.documentContainerFl) { DocumentFragment() }
        showPanel(ViewIds.attachmentsContainerFl) { AttachmentsFragment() }
    }

    override fun showPayment(payment: Payment)
    {
        val statusTv = findViewById<TextView>(ViewIds.statusTv)
        // Only the payment's status title reaches this screen.
        statusTv.text = payment.status.title
        statusTv.visibility = View.VISIBLE
    }

    // The reply button, which opens the message's reply form
    override fun showReply(message: Message)
    {
        showPanel(ViewIds.replyContainerFl) { ReplyButtonComponentFragment().apply { arguments = Bundle().apply { putParcelable(Message::class.java.simpleName, message) } } }
    }

    /**
     * The options: the overlay offers move and delete.
     */
    override fun showOptions()
    {
        val optionsItem = findViewById<AppToolbar>(ViewIds.mainTb).menu.add(Translation.accessibility.messageActionsButton)
        optionsItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        optionsItem.setIcon(R.drawable.icon_48_option_red_navigationbar)
        optionsItem.setOnMenuItemClickListener {
            // onActivityResult matches the request code 1454. The overlay offers exactly these two
            // actions.
            startActivityForResult(OverlayActivity.createIntent(this, arrayListOf(OverlayButton(OverlayAction.MOVE), OverlayButton(OverlayAction.DELETE))), 1454)
            true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)
        // The overlay's answer is read from the "res" extra whatever the resultCode. Missing data
        // or any other value does nothing.
        if (requestCode == 1454)
        {
            when (data?.getSerializableExtra("res"))
            {
                OverlayAction.MOVE -> showMoveDialog()
                OverlayAction.DELETE -> showDeleteDialog()
                else -> {}
            }
        }
        // The folder picked in the move dialog: the message moves there
        if (requestCode == 2469 && resultCode == RESULT_OK)
            // Only the first selected folder counts, and an empty selection does nothing. The
            // presenter then patches the message's folder id through the update interactor.
            NewFolderActivity.parseSelectedFolders(data).firstOrNull()?.let { presenter.showFolder(it) }
    }

    override fun showDeleteDialog()
    {
        // OK deletes through the presenter, and cancel only closes the dialog.
        AlertDialog.Builder(this)
            .setTitle(Translation.inbox.actionDelete)
            .setPositiveButton(Translation.defaultSection.ok) { _, _ -> presenter.deleteMessage() }
            .setNegativeButton(Translation.defaultSection.cancel, null)
            .show()
    }

    /**
     * The folder picker, which returns the folder to move the message to.
     */
    override fun showMoveDialog()
    {
        // Its result comes back in onActivityResult under 2469.
        startActivityForResult(NewFolderActivity.createSelectOnlyIntent(this), 2469)
    }

    override fun showEmpty()
    {
        // Called when the app state has no current message. The content scroll view is hidden and
        // the empty text is shown in its place.
        findViewById<View>(ViewIds.contentSv).visibility = View.GONE
        val emptyTv = findViewById<TextView>(ViewIds.emptyTv)
        emptyTv.text = Translation.mail.noMessagesToDisplay
        emptyTv.visibility = View.VISIBLE
    }

    override fun showNoNetwork()
    {
        // Uses the activity's shared error display with the no-internet title and message.
        showError(ViewError(Translation.error.noInternetTitle, Translation.error.noInternetMessage))
    }

    /**
     * The screen holds only this message, so removing it closes the screen.
     */
    override fun hideMessage()
    {
        // Reached by back when nothing is loading, and after a successful move or delete.
        finish()
    }
}
