/*
 * Builds the Epoxy rows for a mail overview: one FolderMessageRowModel per held message, then an
 * optional end-of-list message. addMessages appends and setData replaces, and both request a
 * rebuild. The callbacks and flags are read only during a build, so setting them alone does not
 * refresh the list.
 */
package dk.torberel.app.presentation.ui.mail.screens.overview

import app.folder.FolderMessageAction
import app.folder.FolderMessageRowModel
import app.state.TorberelFormatter
import com.airbnb.epoxy.EpoxyController
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.folder.FolderMode
import dk.torberel.app.domain.models.message.Message

class MailOverviewEpoxyController(private val torberelFormatter: TorberelFormatter) : EpoxyController()
{
    private val messages = mutableListOf<Message>()
    var onMessageClicked: ((message: Message) -> Unit)? = null
    var onActionEvent: ((message: Message, type: FolderMessageAction) -> Unit)? = null
    var showOnlyUnread : Boolean? = null
    var query : String? = null
    var isSharedUser: Boolean = false

    fun addMessages(messages: List<Message>)
    {
        this.messages.addAll(messages)
        requestModelBuild()
    }

    override fun buildModels()
    {
        // Only the last message passes true as the fourth argument, e.g. index 2 of three; null
        // callbacks become no-op lambdas.
        messages.forEachIndexed { index, message ->
            val model = FolderMessageRowModel(
                message,
                FolderMode.NORMAL,
                false,
                index == messages.lastIndex,
                torberelFormatter,
                onClick = onMessageClicked ?: object : (Message) -> Unit
                {
                    override fun invoke(message: Message)
                    {
                        // do nothing
                    }
                },
                onActionEvent = onActionEvent ?: object : (Message, FolderMessageAction) -> Unit
                {
                    override fun invoke(message: Message, type: FolderMessageAction)
                    {
                        // do nothing
                    }
                }
            )

            // Messages with id "0" get hashCode plus index, so equal messages at indexes 3 and 4
            // get h+3 and h+4.
            if (message.id != "0") model.id(message.id)
            else model.id((message.hashCode() + index).toLong())
            model.addTo(this)
        }

        // display the end of list message (if needed...)

        val displayText = if (showOnlyUnread == true) Translation.inbox.inboxEmptyUnreadEol else Translation.inbox.inboxEmptyReadEol
        // The text is also the model id, and the row is added only for a non-shared user with a
        // null query and at least one message.
        EndOfListMessage(displayText).id(displayText)
                .addIf((!isSharedUser && query == null && messages.isNotEmpty()), this)
    }

    /**
     * Unlike addMessages this replaces the list, so an empty list also drops the end-of-list row.
     */
    fun setData(messages: List<Message>)
    {
        this.messages.clear()
        this.messages.addAll(messages)
        requestModelBuild()
    }
}
