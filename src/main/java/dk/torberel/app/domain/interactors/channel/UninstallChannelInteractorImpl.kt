package dk.torberel.app.domain.interactors.channel

import app.api.ApiService
import delegates.weak
import dk.torberel.app.domain.models.local.ViewError
import dk.nodes.arch.domain.interactor.a_2
import app.interactor.InteractorException
import extensions.toViewError

class UninstallChannelInteractorImpl internal constructor(executor: dk.nodes.arch.domain.executor.a_2,
                                                          private val api: ApiService) : a_2(executor),
        UninstallChannelInteractor
{
    private var input: DetailInput? = null
    private var output by weak<Output?>()

    override fun setListener(listener: Output?) {
        this.output = listener
    }

    override fun loadDetail(detailInput: DetailInput?) {
        input = detailInput
    }

    override suspend fun execute() {
        try {
            // loadDetail must be called before execute. A missing input is caught below and
            // reported through onDetailError.
            val input = requireNotNull(input) { throw InteractorException("bad args") }
            val response = api.deleteChannel(input.id)
            if (response.isSuccessful) {
                output?.onDetailLoaded()
            } else {
                // A non-2xx response carries no exception to map, so a default ViewError is sent.
                output?.onDetailError(ViewError())
            }
        } catch (e: Throwable) {
            output?.onDetailError(e.toViewError())
        }
    }
}
