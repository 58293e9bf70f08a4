/*
 * Deletes a channel through the API using the id from the stored detail input. It reports success
 * through onDetailLoaded and any failure through onDetailError.
 */
package dk.torberel.app.domain.interactors.channel

import app.api.ApiService
import app.delegates.WeakDelegate
import dk.torberel.app.domain.models.local.ViewError
import dk.nodes.arch.domain.interactor.BaseInteractor
import app.interactor.InteractorException
import app.extensions.toViewError

class UninstallChannelInteractorImpl internal constructor(executor: dk.nodes.arch.domain.executor.Executor,
                                                          private val api: ApiService) : BaseInteractor(executor),
        ChannelDetailInteractor
{
    private var input: ChannelDetailInteractor.DetailInput? = null
    private var output by WeakDelegate<ChannelDetailInteractor.DetailCallback?>()

    override fun setListener(listener: ChannelDetailInteractor.DetailCallback?) {
        this.output = listener
    }

    override fun loadDetail(detailInput: ChannelDetailInteractor.DetailInput?) {
        input = detailInput
    }

    override suspend fun execute() {
        try {
            // With no input set, the lambda throws InteractorException, which the catch below
            // turns into onDetailError, so no API call is made.
            val input = requireNotNull(input) { throw InteractorException("bad args") }
            val response = api.deleteChannel(input.id)
            if (response.isSuccessful) {
                output?.onDetailLoaded()
            } else {
                // A non-successful response gets a default ViewError, while exceptions such as
                // network errors are mapped through toViewError.
                output?.onDetailError(ViewError())
            }
        } catch (e: Throwable) {
            output?.onDetailError(e.toViewError())
        }
    }
}
