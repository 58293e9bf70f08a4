/*
 * Verifies a phone number in the background. setInput stores the number and setOutput stores a
 * listener held through WeakDelegate. Then execute, run through the base interactor's executor,
 * calls the repository and reports success, or the error converted to a ViewError.
 */
package dk.torberel.app.profile.interactors

import app.delegates.WeakDelegate
import dk.torberel.app.domain.repositories.SyncRepository
import app.extensions.toViewError

class VerifyPhoneInteractorImpl(executor: dk.nodes.arch.domain.executor.Executor,
                                private val userRestRepo: SyncRepository) : dk.nodes.arch.domain.interactor.BaseInteractor(executor), VerifyPhoneInteractor
{
    // The delegate's own setter is renamed so it does not clash with setOutput.
    @set:JvmName("setOutputValue")
    private var output: VerifyPhoneInteractor.Output? by WeakDelegate()
    private var input: VerifyPhoneInteractor.Input? = null

    override suspend fun execute()
    {
        try
        {
            // With no input set, the repository call is skipped, yet onSuccess still fires.
            input?.number?.let {
                userRestRepo.verifyPhone(it)
            }
            output?.onSuccess()
        }
        catch (e: Throwable)
        {
            e.printStackTrace()
            // Any Throwable, from the repository or from onSuccess itself, reaches the output as a
            // ViewError.
            output?.onError(e.toViewError())
        }
    }

    override fun setOutput(output: VerifyPhoneInteractor.Output)
    {
        this.output = output
    }

    override fun setInput(input: VerifyPhoneInteractor.Input)
    {
        this.input = input
    }
}
