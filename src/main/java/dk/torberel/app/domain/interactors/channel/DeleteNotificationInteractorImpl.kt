/*
 * Deletes one notification by id through the API and reports whether the call succeeded. setInput
 * has to run before execute. Only thrown errors reach onError; a bad response is reported as
 * onResult(false).
 */
package dk.torberel.app.domain.interactors.channel

import app.delegates.WeakDelegate
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor
import app.extensions.toViewError
import app.api.ApiService

class DeleteNotificationInteractorImpl(executor: Executor, private val api: ApiService) : BaseInteractor(executor), dk.torberel.app.domain.interactors.channel.DeleteNotificationInteractor
{
    private var input: dk.torberel.app.domain.interactors.channel.DeleteNotificationInteractor.Input? = null
    private val outputDelegate = WeakDelegate<dk.torberel.app.domain.interactors.channel.DeleteNotificationInteractor.Output?>()
    var output: dk.torberel.app.domain.interactors.channel.DeleteNotificationInteractor.Output? by outputDelegate

    override suspend fun execute()
    {
        try
        {
            // If no input has been set, this reports false without calling the API, and onError is
            // not used.
            val input = input ?: return output?.onResult(false) ?: Unit

            val response = api.deleteNotification(input.notificationId)
            // A non-successful HTTP response is reported here as false, not through onError.
            output?.onResult(response.isSuccessful)
        }
        catch (throwable: Throwable)
        {
            // This catches every Throwable and converts it with toViewError before handing it to
            // the output.
            output?.onError(throwable.toViewError())
        }
    }

    fun getInput(): DeleteNotificationInteractor.Input?
    {
        return input
    }

    override fun setInput(input: dk.torberel.app.domain.interactors.channel.DeleteNotificationInteractor.Input)
    {
        this.input = input
    }
}
