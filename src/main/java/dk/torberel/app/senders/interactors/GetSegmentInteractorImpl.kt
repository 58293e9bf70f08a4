package dk.torberel.app.senders.interactors

import app.api.ApiService
import app.delegates.PropertyDelegates.weak
import dk.torberel.app.extensions.toViewError
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.AbstractInteractor

class GetSegmentInteractorImpl(executor: Executor, private val api: ApiService) : AbstractInteractor(executor), GetSegmentInteractor {
    override fun loadSegment(input: GetSegmentInteractor.SegmentInput) {
        this.input = input
    }

    override suspend fun execute() {
        // A null input or segmentId skips the request and goes straight to the fallback error.
        input?.segmentId?.let { segmentId ->
            try {
                val result = api.getSegment(segmentId)
                // A null body is not an exception, so it also ends at the fallback error.
                result.body()?.let {
                    output?.onSegmentLoaded(it)
                    // Returning skips the fallback error after this block.
                    return
                }
            } catch (t: Throwable) {
                output?.onError(t.toViewError())
            }
        }
        // reached when there is no input, no body or the request failed
        output?.onError(Throwable("Unknown").toViewError())
    }

    override fun setCallback(callback: GetSegmentInteractor.Output) {
        this.output = callback
    }

    private var input: GetSegmentInteractor.SegmentInput? = null
    private var output: GetSegmentInteractor.Output? by weak()
}
