package dk.torberel.app.presentation.ui.mail.message.screens

import android.app.AlertDialog
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.state.TorberelFormatter
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.models.message.payment.Payment
import dk.torberel.app.presentation.base.BaseActivity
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
        component.injectMessageActivity(this)

        val toolbar = findViewById<AppToolbar>(ViewIds.mainTb)
        toolbar.setNavigationIcon(R.drawable.icon_48_close_red_navigationbar)
        toolbar.setNavigationOnClickListener { onBackPressed() }

        presenter.attachView(this)
        presenter.setToolbarVisible(true)
    }

    override fun onBackPressed()
    {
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
        findViewById<TextView>(ViewIds.subjectTv).text = message.subject
    }

    override fun showMessageDetails(message: Message)
    {
        findViewById<TextView>(ViewIds.senderNameTv).text = message.sender?.name ?: ""
        findViewById<TextView>(ViewIds.dateTv).text = formatter.formatDate(message)
        findViewById<TextView>(ViewIds.folderNameTv).text = message.folder?.name ?: ""
    }

    /**
     * Lists the message's content. The attachments component (AttachmentsFragment) and the
     * attachment viewer do not compile yet, so the rows only show the file names.
     */
    override fun showAttachments()
    {
        val list = findViewById<LinearLayout>(ViewIds.containerLl)
        list.removeAllViews()
        message?.content?.let { content ->
            val row = TextView(this)
            row.text = content.title
            row.setTextColor(getColor(R.color.darkGreyBlue))
            list.addView(row)
        }
    }

    override fun showPayment(payment: Payment)
    {
        val statusTv = findViewById<TextView>(ViewIds.statusTv)
        statusTv.text = payment.status.title
        statusTv.visibility = View.VISIBLE
        val dueTv = findViewById<TextView>(ViewIds.paymentDueTv)
        dueTv.text = payment.status.text
        dueTv.visibility = View.VISIBLE
    }

    // The reply button component (ReplyButtonComponentFragment) and the reply form it opens do not
    // compile yet.
    override fun showReply(message: Message)
    {
    }

    override fun showOptions()
    {
        val optionsItem = findViewById<AppToolbar>(ViewIds.mainTb).menu.add(Translation.accessibility.messageActionsButton)
        optionsItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        optionsItem.setOnMenuItemClickListener {
            // Move is not offered: showMoveDialog has no folder picker yet
            AlertDialog.Builder(this)
                .setItems(arrayOf(Translation.inbox.actionDelete)) { _, _ -> showDeleteDialog() }
                .show()
            true
        }
    }

    override fun showDeleteDialog()
    {
        AlertDialog.Builder(this)
            .setTitle(Translation.inbox.actionDelete)
            .setPositiveButton(Translation.defaultSection.ok) { _, _ -> presenter.deleteMessage() }
            .setNegativeButton(Translation.defaultSection.cancel, null)
            .show()
    }

    // The folder pickers (FoldersComponentFragment with "pick", NewFolderActivity) do not compile
    // yet; the picked folder goes to presenter.showFolder, which moves the message.
    override fun showMoveDialog()
    {
    }

    override fun showEmpty()
    {
        findViewById<View>(ViewIds.contentSv).visibility = View.GONE
        val emptyTv = findViewById<TextView>(ViewIds.emptyTv)
        emptyTv.text = Translation.mail.noMessagesToDisplay
        emptyTv.visibility = View.VISIBLE
    }

    override fun showNoNetwork()
    {
        showError(ViewError(Translation.error.noInternetTitle, Translation.error.noInternetMessage))
    }

    /**
     * The screen holds only this message, so removing it closes the screen.
     */
    override fun hideMessage()
    {
        finish()
    }
}
