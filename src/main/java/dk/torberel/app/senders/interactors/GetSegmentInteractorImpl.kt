/*
 * Fetches one segment by id from ApiService and reports it through the SegmentCallback held in
 * output. loadSegment only records the input. execute later reads the segment id, calls getSegment
 * and delivers the response body through onSegmentLoaded. Each path through execute makes exactly
 * one call on output: either onSegmentLoaded or a single onError.
 */
package dk.torberel.app.senders.interactors

import app.api.ApiService
import app.delegates.WeakDelegate
import app.extensions.toViewError
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor

class GetSegmentInteractorImpl(executor: Executor, private val api: ApiService) : BaseInteractor(executor), SegmentInteractor {
    override fun loadSegment(input: SegmentInteractor.SegmentInput) {
        this.input = input
    }

    override suspend fun execute() {
        input?.segmentId?.let { segmentId ->
            try {
                val result = api.getSegment(segmentId)
                // A null body falls through to the "Unknown" error instead of reaching
                // onSegmentLoaded.
                result.body()?.let {
                    output?.onSegmentLoaded(it)
                    return
                }
            } catch (t: Throwable) {
                output?.onError(t.toViewError())
                // The error is reported once; the fallback below is skipped.
                return
            }
        }
        // reached when there is no input or no body
        output?.onError(Throwable("Unknown").toViewError())
    }

    override fun setCallback(callback: SegmentInteractor.SegmentCallback) {
        this.output = callback
    }

    private var input: SegmentInteractor.SegmentInput? = null
    private var output: SegmentInteractor.SegmentCallback? by WeakDelegate()
}
