package dk.torberel.app.mail.domain.interactors.message

import app.delegates.WeakDelegate
import app.extensions.toViewError
import app.interactor.InteractorException
import app.interactor.ServerErrorException
import app.state.AppStateManager
import app.state.ApplicationManager
import app.state.CacheManager2
import app.state.DownloadManager
import app.state.PrefManager
import config.AppConfig
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.repositories.MessageRepository
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor
import logging.Logger

/**
 * Opens the input's message: fetches it with the choices of the opening state, fetches its
 * document into the content cache, makes it the current message and shows it, on the embedded
 * message screen when the input asks for it.
 */
class MessageComposeInteractorImpl(executor: Executor,
                                   private val appState: AppStateManager,
                                   private val applicationManager: ApplicationManager,
                                   private val downloadManager: DownloadManager,
                                   private val cacheManager: CacheManager2,
                                   private val repository: MessageRepository,
                                   private val appConfig: AppConfig,
                                   private val prefManager: PrefManager
                                   ) : BaseInteractor(executor), MessageDetailsInteractor
{
    private var input: MessageDetailsInteractor.Input? = null
    private var callback: MessageDetailsInteractor.Output? by WeakDelegate()

    override fun setInput(input: MessageDetailsInteractor.Input?)
    {
        this.input = input
    }

    override fun setOutput(output: MessageDetailsInteractor.Output?)
    {
        callback = output
    }

    override suspend fun execute()
    {
        try
        {
            val input = input ?: throw InteractorException("No message given to interactor input")
            val message = loadMessage(input) ?: return

            // the message document goes to the content cache, where the viewers read it
            message.content?.let { content ->
                var path: String? = cacheManager.getCachedContentPath(content)
                if (path == null)
                {
                    path = downloadManager.downloadAttachmentContent(message, content, input.userId)
                            ?: throw InteractorException("Could not download content ${content.id}")
                    cacheManager.cacheContent(path, content)
                }
                appState.state?.currentViewerFileName = path
            }

            appState.state?.currentMessage = message
            countMessageRead()
            callback?.onMessageLoaded(message)
            if (input.embedded) applicationManager.openEmbeddedMessage() else applicationManager.openMessage()
        }
        catch (error: Throwable)
        {
            Logger.error(error)
            callback?.onError(error.toViewError())
        }
        finally
        {
            callback?.onFinished()
        }
    }

    // A server error (a warning to accept, a receipt to choose...) goes to the output, which
    // decides whether to ask again with the choices now in the opening state. Null when it does not.
    private suspend fun loadMessage(input: MessageDetailsInteractor.Input): Message?
    {
        while (true)
        {
            val openingState = appState.state?.openingState
            try
            {
                return repository.getMessage(input.msg.findFolderId(), input.msg.id, openingState?.sendReceipt, openingState?.acceptPrivateTerms, input.userId)
            }
            catch (error: ServerErrorException)
            {
                openingState?.serverError = error.error
                callback?.onServerError(error.error)
                if (callback?.shouldRetry() != true)
                {
                    return null
                }
            }
        }
    }

    // The rating prompt reads this count
    private fun countMessageRead()
    {
        val key = "messageReadCount_${appState.state?.currentUser?.id ?: 0}"
        prefManager.putInt(key, prefManager.getInt(key, 0) + 1)
    }
}
