/*
 * Posts a feedback message through NStack Feedback, adding the current user's name and primary
 * email from the app state, and reports the result to a strongly delegated Output of two lambdas.
 * Call setInput before execute; without input, execute returns without calling either callback.
 */
package dk.torberel.app.domain.interactors

import app.delegates.StrongDelegate
import dk.torberel.app.domain.models.local.ViewError
import dk.nodes.arch.domain.interactor.BaseInteractor
import dk.nodes.nstack.kotlin.NStack
import dk.nodes.nstack.kotlin.models.FeedbackType
import app.extensions.toViewError
import app.state.AppStateManager
class SendFeedbackInteractor(executor: dk.nodes.arch.domain.executor.Executor, private val appStateManager: AppStateManager) : BaseInteractor(executor)
{
    // -- Output -------------------------------------------------------------------------------------------------------

    class Output(val onSuccess: () -> Unit, val onError: (ViewError) -> Unit)
    /**
     * Wraps the feedback text that execute sends.
     */
    data class Input(val message:String)
    // -- Output -------------------------------------------------------------------------------------------------------

    private val outputDelegate = StrongDelegate<Output?>()
    var output:Output? by outputDelegate

    // -- Input --------------------------------------------------------------------------------------------------------

    private var input: Input? = null

    /**
     * Replaces any earlier input; the latest one set before execute is sent.
     */
    fun setInput(input:Input)
    {
        this.input = input
    }

    // -- Property Implementation --------------------------------------------------------------------------------------

    override suspend fun execute()
    {
        // With no input, execute stops here and neither onSuccess nor onError is invoked.
        val message = input?.message ?: return
        try
        {
            val name = appStateManager.state?.currentUser?.name ?: ""
            // A missing state or user falls back to empty strings instead of skipping the post.
            val email = appStateManager.state?.currentUser?.primaryEmail ?: ""
            NStack.Feedback.postFeedback(name, email, message, null, FeedbackType.FEEDBACK)
            // Success is reported only when postFeedback returns without throwing.
            output?.onSuccess?.invoke()
        }
        catch(t: Throwable)
        {
            output?.onError?.invoke(t.toViewError())
        }
    }
}
