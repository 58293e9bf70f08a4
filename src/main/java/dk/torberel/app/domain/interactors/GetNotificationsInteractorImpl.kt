/*
 * Fetches the notification overview from the API and hands it to the callback registered through
 * `loadOverview`, which has to be called before `execute` runs. The callback is stored through
 * `WeakDelegate`. An empty body or any thrown error is reported through `onError`, with the
 * message replaced by the translated notifications error text.
 */
package dk.torberel.app.domain.interactors

import app.api.ApiService
import app.delegates.WeakDelegate
import app.extensions.toViewError
import dk.torberel.app.domain.models.Translation

class GetNotificationsInteractorImpl(executor: dk.nodes.arch.domain.executor.Executor, private val api: ApiService) : dk.nodes.arch.domain.interactor.BaseInteractor(executor), NotificationOverviewInteractor
{

    var output by WeakDelegate<NotificationOverviewInteractor.OverviewCallback?>()

    override suspend fun execute()
    {
        try
        {
            val response = api.getNotifications()
            val result = response.body()
            // When output is null, neither branch delivers anything, because `onError` is also
            // called through a null-safe reference.
            if (result != null && output != null)
            {
                output?.onOverviewLoaded(result)
            }
            else
            {
                // A new Throwable is converted only to get a ViewError, and its message is then
                // overridden.
                output?.onError(Throwable().toViewError().copy(message = Translation.error.getNotificationsErrorMessage))
            }
        }
        catch (e: Throwable)
        {
            output?.onError(e.toViewError().copy(message = Translation.error.getNotificationsErrorMessage))
        }
    }

    override fun loadOverview(output: NotificationOverviewInteractor.OverviewCallback?)
    {
        this.output = output
    }


}
