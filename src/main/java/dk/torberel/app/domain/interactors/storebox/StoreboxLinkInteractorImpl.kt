package dk.torberel.app.domain.interactors.storebox

import app.api.ApiService
import app.extensions.toViewError
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor

/**
 * Asks for the page that adds a payment card; the page ends on the success or the error marker
 * URL, which StoreboxAddCardActivity watches for.
 */
class StoreboxLinkInteractorImpl(executor: Executor, private val api: ApiService) : BaseInteractor(executor), StoreboxLinkInteractor
{
    private var output: StoreboxLinkInteractor.LinkCallback? = null

    override fun loadLink(callback: StoreboxLinkInteractor.LinkCallback?)
    {
        output = callback
    }

    override suspend fun execute()
    {
        try
        {
            val response = api.getStoreboxCardLink("eboksdk://success", "eboksdk://error")
            val link = response.body()
            if (link != null) output?.onLinkLoaded(link) else output?.onLinkError(response.toViewError())
        }
        catch (t: Throwable)
        {
            output?.onLinkError(t.toViewError())
        }
    }
}
