/*
 * Asks the API for the input message's signing link and passes it to onLink. A failed response, a
 * missing link or any exception goes to onError.
 */
package dk.torberel.app.mail.domain.interactors.message

import app.api.ApiService
import app.delegates.WeakDelegate
import app.extensions.toViewError
import dk.torberel.app.domain.models.local.ViewError
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor
import logging.Logger

/**
 * Fetches the signing link of the input's message. The callbacks are the ones SignActivity
 * watches for.
 */
class MessageDetailInteractorImpl(executor: Executor, private val api: ApiService) : BaseInteractor(executor), MessageInteractor
{
    private var input: MessageInteractor.Input? = null
    private var callback: MessageInteractor.Output? by WeakDelegate()

    override fun setInput(input: MessageInteractor.Input)
    {
        this.input = input
    }

    override fun setOutput(output: MessageInteractor.Output?)
    {
        callback = output
    }

    override suspend fun execute()
    {
        try
        {
            // Thrown as a RuntimeException and caught below, so a missing input also ends in
            // onError.
            val message = input?.msg ?: throw RuntimeException("No message given to interactor input")
            // The three app-scheme URLs are passed as the cancel, success and error targets, in
            // that order.
            val response = api.getSignLink(message.id, message.findFolderId(), "eboksdk://cancel", "eboksdk://success", "eboksdk://error")
            val link = response.body()
            if (response.isSuccessful && link != null)
            {
                callback?.onLink(link)
            }
            else
            {
                // A successful response with no body gives a default ViewError, since toViewError
                // is used only for failed responses.
                callback?.onError(if (response.isSuccessful) ViewError() else response.toViewError())
            }
        } catch (error: Throwable)
        {
            Logger.error(error)
            callback?.onError(error.toViewError())
        }
    }
}
