/*
 * Loads pending collections from the API and hands them to the callback stored by
 * registerCollections. Call registerCollections before execute, because every report goes through
 * output?. and is dropped while output is null. The callback is held through WeakDelegate.
 */
package dk.torberel.app.senders.interactors.register

import app.api.ApiService
import app.delegates.WeakDelegate
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor
import app.extensions.toViewError

class GetPendingInteractorImpl(executor: Executor, private val api: ApiService) : BaseInteractor(executor), RegisterCollectionInteractor
{
    override fun registerCollections(callback: RegisterCollectionInteractor.RegisterCollectionCallback?)
    {
        // This replaces any earlier callback, and passing null silences later results.
        output = callback
    }

    var output: RegisterCollectionInteractor.RegisterCollectionCallback? by WeakDelegate()

    override suspend fun execute()
    {
        try
        {
            val response = api.getPendingCollections()
            if(response.isSuccessful)
            {
                val collections = response.body()
                // A successful response with a null body calls neither callback.
                if(collections != null)
                    output?.onCollectionsLoaded(collections)
            }
            else
            {
                // Every non-success status gets the same generic error, flagged to close the view.
                output?.onRegisterError(ViewError(Translation.error.genericTitle, Translation.error.genericMessage, shouldCloseView = true))
            }
        }
        catch (t: Throwable)
        {
            output?.onRegisterError(t.toViewError())
        }
    }
}
