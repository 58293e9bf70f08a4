/*
 * Shows one folder's or one sender's messages as an Epoxy list driven by a
 * MailListPresenterContract. onViewCreated injects first, then builds the controller, whose row
 * actions call the presenter or start other screens. It attaches the view and only then names the
 * source, so the presenter's first calls find a view. The presenter answers through the
 * MailListView methods, which feed the controller's own copy of the messages and rebuild its
 * models. On resume, a shared flag set by the folder picker triggers a refresh.
 */
package dk.torberel.app.presentation.ui.mail.components.maillist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.folder.FolderMessageAction
import app.folder.MessageEmptyState
import app.folder.MessageRowModel
import app.state.TorberelFormatter
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import config.AppConfig
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.folder.FolderType
import dk.torberel.app.domain.models.sender.Sender
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.mail.folder.newfolders.NewFolderActivity
import dk.torberel.app.presentation.ui.mail.message.screens.opening.MessageOpeningActivity
import sv.torberel.activities.R

/**
 * The message list of the folder in the argument "folder", or of the sender in "sender". Pull to
 * refresh reloads it; a row's read action and delete go through the presenter, a tap opens the
 * message and a move goes through the folder picker.
 */
class MailListFragment : BaseFragment(), MailListView
{
    // lateinit, so it must be set before onViewCreated reads it, or the read throws
    // UninitializedPropertyAccessException.
    lateinit var presenter: MailListPresenterContract

    lateinit var appConfig: AppConfig

    lateinit var formatter: TorberelFormatter

    @JvmField var actions: MailListActions? = null

    // Null until onViewCreated; the view callbacks skip it while it is null.
    private var controller: MessagesController? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(R.layout.fragment_mail_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        cache.injectMailListComponent(this)

        val sender = requireArguments().getParcelable<Sender>("sender")
        // Null when the argument is missing; the cast allows that, but the folder branch below
        // needs a folder whenever there is no sender.
        val folder = requireArguments().getSerializable("folder") as Folder?
        // Uploads show their subject and folder in the row's header.
        controller = MessagesController(formatter, folder?.type == FolderType.UPLOADS) { message, action ->
            when (action)
            {
                // Passes the opposite of the current state: an unread message is marked read, and
                // a read one unread.
                FolderMessageAction.READ -> presenter.updateMessages(listOf(message), !message.unread)
                FolderMessageAction.DELETE -> presenter.removeMessages(listOf(message))
                // As the Mail tab: a tap opens the message, a move goes through the folder picker
                FolderMessageAction.OPEN -> startActivity(MessageOpeningActivity.createIntent(requireContext(), message))
                FolderMessageAction.MOVE -> startActivityForResult(NewFolderActivity.createMoveIntent(requireContext(), messageToMove = arrayListOf(message)), 2468)
            }
        }
        // controller was set just above, so the !! cannot fail here.
        view.findViewById<EpoxyRecyclerView>(ViewIds.recyclerView).setController(controller!!)
        view.findViewById<SwipeRefreshLayout>(ViewIds.refreshSrl).setOnRefreshListener { presenter.refresh() }

        // Attached before showSender or showFolder, whose runOnView calls need a view to reach.
        presenter.attachView(this)
        // A sender wins over a folder; with neither argument, folder!! throws.
        if (sender != null)
            presenter.showSender(sender)
        else
            presenter.showFolder(folder!!)
    }

    override fun onDestroyView()
    {
        // Detached first, so the presenter stops addressing this view before it is destroyed.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onResume()
    {
        super.onResume()
        // A message moved (here through the picker, or on the message screen) or deleted on the
        // message screen leaves the list: both set the picker's shared flag
        if (NewFolderActivity.resultOk)
        {
            // Reset before refreshing, so one picker result triggers one refresh.
            NewFolderActivity.resultOk = false
            presenter.refresh()
        }
    }

    override fun setLoading(loading: Boolean)
    {
        showProgress(loading)
        // Only stopping clears the pull-to-refresh spinner; a swipe starts it by itself, and a
        // load started from code doesn't show it.
        if (!loading)
            setRefreshing(false)
    }

    override fun setEmptyVisible(enabled: Boolean)
    {
        controller?.setEmptyVisible(enabled)
    }

    override fun replaceMessages(messages: List<Message>)
    {
        controller?.setMessages(messages)
    }

    override fun appendMessages(messages: List<Message>)
    {
        controller?.addMessages(messages)
    }

    override fun showProgress(show: Boolean)
    {
        // Does nothing when the cached view isn't found.
        findCachedView(ViewIds.progressBar)?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setRefreshing(b: Boolean)
    {
        (findCachedView(ViewIds.refreshSrl) as? SwipeRefreshLayout)?.isRefreshing = b
    }

    /**
     * One row per message, or the empty state when asked for.
     */
    private class MessagesController(
        private val formatter: TorberelFormatter,
        private val showUploads: Boolean,
        private val onActionEvent: (Message, FolderMessageAction) -> Unit
    ) : EpoxyController()
    {
        /**
         * The controller's own copy, which buildModels reads, so every change must end in
         * requestModelBuild.
         */
        private val messages = mutableListOf<Message>()
        private var emptyVisible = false

        fun setMessages(messages: List<Message>)
        {
            this.messages.clear()
            this.messages.addAll(messages)
            requestModelBuild()
        }

        /**
         * Appends without clearing, unlike setMessages.
         */
        fun addMessages(messages: List<Message>)
        {
            this.messages.addAll(messages)
            requestModelBuild()
        }

        fun setEmptyVisible(visible: Boolean)
        {
            emptyVisible = visible
            requestModelBuild()
        }

        override fun buildModels()
        {
            // With 3 messages, row 0 gets isFirst and row 2 gets isLast; a single message gets
            // both. Message ids become model ids, so they must be unique, because Epoxy rejects
            // duplicate ids.
            messages.forEachIndexed { index, message ->
                MessageRowModel(
                    message,
                    isLast = index == messages.lastIndex,
                    isFirst = index == 0,
                    showUploads = showUploads,
                    formatter = formatter,
                    onActionEvent = onActionEvent
                ).id(message.id).addTo(this)
            }
            // Added after the rows under the fixed id "empty", and only while emptyVisible is
            // true.
            MessageEmptyState(Translation.inbox.inboxEmptyReadTitle, Translation.inbox.inboxEmptyReadMsg)
                .id("empty").addIf(emptyVisible, this)
        }
    }
}
