/*
 * Fetches registrations from the API and passes them to the callback stored by loadRegistrations,
 * so call loadRegistrations before execute. Loaded data goes to onRegistrationsLoaded. HTTP
 * failures and thrown errors both go to onError.
 */
package dk.torberel.app.senders.interactors.register

import app.api.ApiService
import app.delegates.WeakDelegate
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor
import app.extensions.toViewError

class GetRegistrationsInteractorImpl(executor: Executor, private val api: ApiService) : BaseInteractor(executor), RegistrationsInteractor
{
    override suspend fun execute()
    {
        try
        {
            val response = api.getRegistrations()
            if(response.isSuccessful)
            {
                val registrations = response.body()
                // On success, a null body reports nothing.
                if(registrations != null)
                    output?.onRegistrationsLoaded(registrations)
            }
            else
            {
                output?.onError(ViewError(Translation.error.genericTitle, Translation.error.genericMessage, shouldCloseView = true))
            }
        }
        catch (t: Throwable)
        {
            // Catching Throwable turns any failure thrown by the call into a ViewError instead of
            // letting it propagate out of execute.
            output?.onError(t.toViewError())
        }
    }

    override fun loadRegistrations(callback: RegistrationsInteractor.RegistrationsCallback)
    {
        output = callback
    }

    var output: RegistrationsInteractor.RegistrationsCallback? by WeakDelegate()

}
