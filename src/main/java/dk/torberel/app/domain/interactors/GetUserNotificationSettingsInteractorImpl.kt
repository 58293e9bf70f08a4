package dk.torberel.app.domain.interactors

import app.api.ApiService
import delegates.weakDelegate
import dk.nodes.arch.domain.interactor.a_2
import extensions.toViewError

class GetUserNotificationSettingsInteractorImpl(executor: dk.nodes.arch.domain.executor.a_2, private val api: ApiService) : a_2(executor), GetUserNotifcationSettingsInteractor
{
    // -- Output -------------------------------------------------------------------------------------------------------

    private val outputDelegate = weakDelegate<GetUserNotifcationSettingsInteractor.Output>()
    var output: GetUserNotifcationSettingsInteractor.Output? by outputDelegate
        private set

    // -- Property Implementation --------------------------------------------------------------------------------------



    override suspend fun execute()
    {
        try
        {
            // A null body, e.g. from an unsuccessful response, triggers neither onSettingsLoaded
            // nor onError, so the caller gets no callback.
            api.getNotificationSettings().body()?.let {
                output?.onSettingsLoaded(it)
            }
        }
        catch(t: Throwable)
        {
            // Any throwable, including network failures, is turned into a ViewError for the
            // output.
            output?.onError(t.toViewError())
        }
    }

    // Only stores the callback; the request runs when execute is called.
    override fun loadSettings(callback: GetUserNotifcationSettingsInteractor.Output?)
    {
        this.output = callback
    }
}
