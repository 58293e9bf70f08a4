/*
 * Loads messages for either a folder or a sender and passes the list to the output. execute reads
 * the input and picks one path. Each path makes one MessageRepository query and hands the result
 * to onMessagesLoaded. Any exception along the way is logged and sent to the output as a retryable
 * error.
 */
package dk.torberel.app.mail.domain.interactors.message

import app.delegates.WeakDelegate
import app.extensions.toViewError
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.folder.FolderType
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.models.sender.Sender
import dk.torberel.app.domain.repositories.MessageRepository
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor
import logging.Logger

class GetMessagesInteractorImpl constructor(executor: Executor, private val messagesRepository: MessageRepository) : BaseInteractor(executor), GetMessagesInteractor
{
    override var output: GetMessagesInteractor.Output? by WeakDelegate()
    // When input is null, execute returns without calling either output method.
    override var input: GetMessagesInteractor.Input? = null

    override suspend fun execute()
    {
        try {
            input?.let { input  ->
                when {
                    // A folder takes precedence over a sender when both are set.
                    input.folder != null -> {
                        input.folder?.let { folder ->
                            // We are not fetching a super folder INBOX etc.
                            if (folder.id != 0) {
                                getMessageFolder(folder, input.offset, input.limit, input.userId)
                            } else {
                                getMessages(input.cached, input.userId, folder, input.offset, input.limit)
                            }
                        }
                    }
                    input.sender != null -> {
                        input.sender?.let { sender  ->
                            getMessageSender(sender, input.offset, input.limit)
                        }
                    }
                    else -> {
                        // Reached only when the input has neither a folder nor a sender; the error
                        // is built from ViewError's defaults.
                        output?.onError(ViewError())
                    }
                }
            }
        } catch (e: Throwable) {
            Logger.e(e)
            // Repository failures from any path end up here, so the output gets a retryable error
            // instead of onMessagesLoaded.
            output?.onError(e.toViewError(isRetryable = true))
        }
    }

    private suspend fun getMessageFolder(folder: Folder, offset: Int, limit: Int, userId:Int?)
    {
        Logger.d("Fetching folder (${folder.id} : ${folder.name}) messages $offset $limit")
        val messages = messagesRepository.getMessagesByFolder(folder.id, offset, limit, userId)
        output?.onMessagesLoaded(messages)
    }

    private suspend fun getMessageSender(sender: Sender, offset:Int, limit: Int)
    {
        Logger.d("Fetching sender (${sender.id} : ${sender.name}) messages $offset $limit")
        val messages = messagesRepository.getMessagesBySender(sender.id, offset, limit)
        output?.onMessagesLoaded(messages)
    }

    // Only INBOX and LATEST use offset and limit, while UNREAD, HIGHLIGHTS and UPLOADS pass the
    // cached flag instead.
    private suspend fun getMessages(cached: Boolean, userId: Int?, folder: Folder, offset: Int, limit: Int) {

        // Starts empty, so a null folder type, an unhandled type or a failed highlights fetch
        // still reports an empty list.
        var messages: List<Message> = ArrayList()

        folder.type?.let { type  ->
            when (type) {
                FolderType.INBOX -> {
                    messages = messagesRepository.getInbox(offset, limit)
                }
                FolderType.UNREAD -> {
                    messages = messagesRepository.getUnread(cached)
                }
                FolderType.HIGHLIGHTS -> {
                    // A highlights failure is printed and swallowed, unlike the other types, so
                    // the caller gets an empty list rather than onError.
                    try {
                        messages = messagesRepository.getHighlights(cached)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
                FolderType.UPLOADS -> {
                    messages = messagesRepository.getUploads(cached)
                }
                FolderType.LATEST -> {
                    // With userId 7, offset 20 and limit 10 this calls getLatestForUser(7, 20,
                    // 10); without a userId the primary user's messages are fetched and the cached
                    // flag applies.
                    if (userId != null) {
                        messages = messagesRepository.getLatestForUser(userId , offset, limit)
                    } else {
                        messages = messagesRepository.getLatestForPrimaryUser(cached , offset, limit)
                    }
                }
                else -> {
                    Logger.w("No API call exists to fetch messages of type $type")
                }
            }
        }

        // Runs on every path through the type switch, including the empty-list cases.
        output?.onMessagesLoaded(messages)
    }
}
