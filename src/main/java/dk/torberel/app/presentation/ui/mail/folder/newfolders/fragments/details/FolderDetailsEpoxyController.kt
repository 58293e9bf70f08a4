/*
 * Builds the Epoxy list for a mail folder screen: subfolder rows, a divider, message rows, and
 * then an optional load-more shimmer row. Callers push data through setData, which keeps earlier
 * values for null arguments and requests a rebuild. buildModels then reads the folder, messages,
 * folderMode, searchQuery and selectedMessages fields. Missing data shows shimmer placeholders,
 * and an empty message list shows an empty-state view. Checkbox toggles change selectedMessages
 * directly, without a rebuild.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.details

import app.folder.FolderRowModel
import app.folder.MailMessageEvent
import app.folder.MessageEmptyStateModel
import app.folder.MessageRowModel
import app.folder.ShimmerMailListModel
import app.scroll.MultiSelectListener
import app.state.TorberelFormatter
import com.airbnb.epoxy.EpoxyController
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.folder.FolderMode
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.presentation.viewbinding.epoxy.DividerModel
import dk.nodes.nstack.kotlin.util.extensions.getDp
import sv.torberel.activities.R

class FolderDetailsEpoxyController(
    private val torberelFormatter: TorberelFormatter,
    private val callback: Callback,
    private val scrollListener: MultiSelectListener
) : EpoxyController()
{
    var folder: Folder? = null
    var messages: List<Message>? = null
    var folderMode:FolderMode = FolderMode.NORMAL
    var searchQuery: String? = null
    /**
     * Shared by the rows' check callbacks and addMessages; contains relies on Message equality.
     */
    var selectedMessages: MutableList<Message> = ArrayList()

    private fun addFolders(list: List<Folder>)
    {
        // Only the first row gets a top margin and only the last a bottom margin, so a single
        // folder gets both.
        list.forEachIndexed { index, folder ->
            FolderRowModel(folder,
                folderMode,
                onClick = callback::onFolderClick,
                onLongClick = callback::onFolderClick,
                onSelect = callback::onFolderClick,
                searchQuery = searchQuery,
                shouldHaveBottomMargin = index == list.lastIndex,
                shouldHaveTopMargin = index == 0
            ).id(folder.id.toLong()).addTo(this)

        }
        // Reuses the divider id from showFolderLoading; only one of the two runs per build, so the
        // ids never clash.
        if (list.isNotEmpty())
        {
            DividerModel(R.color.backgroundColor, getDp(16)).id("Folder/Message divider").addTo(this)
        }
    }

    private fun addMessages(list: List<Message>)
    {
        list.forEachIndexed { index, message ->

            val isSelected = selectedMessages.contains(message)
            MessageRowModel(
                message,
                isInEditMode = folderMode != FolderMode.NORMAL,
                isChecked = isSelected,
                withBottomMargin = index == list.lastIndex,
                withTopMargin = index == 0,
                query = searchQuery,
                torberelFormatter = torberelFormatter,
                actionCallback = callback::onActionEvent,
                checkCallback = {isChecked, message ->
                    if (!isChecked)
                    {
                        selectedMessages.remove(message)
                    }
                    else
                    {
                        selectedMessages.add(message)
                    }
                }
            ).apply {
                // Real ids become stable Epoxy ids; for example, a placeholder message with
                // hashCode 100 at index 3 gets id 103.
                if (message.id != "0")
                {
                    id(message.id)
                }
                else
                {
                    // Messages with the placeholder id "0" get an id from their hash and position
                    id((message.hashCode()+index).toLong())
                }
            }.addTo(this)

        }

    }

    /**
     * The call order fixes the list order: folders, then messages, then the load-more row.
     */
    override fun buildModels()
    {
        buildFolders(folder)
        buildMessages(messages)
        buildEndlessScroll()
    }

    private fun buildEndlessScroll()
    {

        // Added only while scrollListener.hasMore() is true; its loadMoreAction calls
        // scrollListener.loadMore.
        ShimmerMailListModel().apply {
            loadMoreAction {
                scrollListener.loadMore()
            }
        }.id("MessageLoadingInfinite").addIf(scrollListener.hasMore(), this)

    }

    private fun buildFolders(folder: Folder?)
    {
        val fl = folder?.folders
        // A null folder or null folders list shows two placeholders plus the divider, while an
        // empty list adds nothing, not even the divider.
        if (fl == null)
        {
            showFolderLoading(2)
        }
        else
        {
            addFolders(fl)
        }
    }

    private fun buildMessages(messages: List<Message>?)
    {
        if (messages == null)
        {
            showMessageLoading(5)
        }
        else if (messages.isEmpty())
        {
            showEmptyMessageView()
        }
        else
        {
            addMessages(messages)
        }
    }

    private fun showEmptyMessageView()
    {
        MessageEmptyStateModel(
            Translation.mail.noMessagesToDisplay,
            Translation.home.messagesEmptyMessage
        ).id("emptyMessageView").addTo(this)
    }

    /**
     * Uses "FolderLoading$i" ids, distinct from the ids of showMessageLoading.
     */
    private fun showFolderLoading(count:Int)
    {
        for (i in 0 until count)
        {
            ShimmerMailListModel().id("FolderLoading$i").addTo(this)
        }

        DividerModel(R.color.backgroundColor, getDp(16)).id("Folder/Message divider").addTo(this)
    }

    /**
     * With the count of 5 from buildMessages, this yields ids MessageLoading0 through
     * MessageLoading4.
     */
    private fun showMessageLoading(count:Int)
    {
        for (i in 0 until count)
        {
            ShimmerMailListModel().id("MessageLoading$i").addTo(this)
        }
    }

    /**
     * Null arguments leave stored values untouched, so folder or messages can't be reset to null
     * here; for example, setData(messages = list) keeps the current folder.
     */
    fun setData(folder: Folder? = null, messages: List<Message>? = null)
    {
        folder?.let {
            this.folder = it
        }
        messages?.let {
            this.messages = it
        }
        requestModelBuild()
    }

    /**
     * Requests no model build, so rows already shown keep their checked look until the next
     * rebuild.
     */
    fun clearSelectedMessages()
    {
        selectedMessages.clear()
    }

    /**
     * Folder rows send click, long click and select all to onFolderClick.
     */
    interface Callback
    {
        fun onFolderClick(folder: Folder)
        fun onActionEvent(message: Message, event: MailMessageEvent)

    }
}
