/*
 * Fetches the user's notification settings from the API and reports them to a weakly delegated
 * callback, either as loaded settings or as a view error. The caller must pass the callback to
 * loadSettings before execute runs; with no callback set, the result is dropped.
 */
package dk.torberel.app.domain.interactors

import app.api.ApiService
import app.delegates.WeakDelegate
import dk.nodes.arch.domain.interactor.BaseInteractor
import app.extensions.toViewError

class GetUserNotificationSettingsInteractorImpl(executor: dk.nodes.arch.domain.executor.Executor, private val api: ApiService) : BaseInteractor(executor), NotificationSettingsInteractor
{
    // -- Output -------------------------------------------------------------------------------------------------------

    private val outputDelegate = WeakDelegate<NotificationSettingsInteractor.SettingsCallback>()
    // Every call goes through ?., so a null output means results are discarded rather than
    // failing.
    var output: NotificationSettingsInteractor.SettingsCallback? by outputDelegate
        private set

    // -- Property Implementation --------------------------------------------------------------------------------------



    override suspend fun execute()
    {
        try
        {
            // A null body, e.g. from an unsuccessful response, goes to onError with the response's
            // view error.
            val response = api.getNotificationSettings()
            val settings = response.body()
            if (settings != null)
            {
                output?.onSettingsLoaded(settings)
            }
            else
            {
                output?.onError(response.toViewError())
            }
        }
        catch(t: Throwable)
        {
            // Any throwable raised by the request or body read, such as a network failure, is
            // turned into a view error.
            output?.onError(t.toViewError())
        }
    }

    override fun loadSettings(callback: NotificationSettingsInteractor.SettingsCallback?)
    {
        // This only stores the callback and does not start the request; execute must run
        // afterwards.
        this.output = callback
    }
}
