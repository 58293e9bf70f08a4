package dk.torberel.app.profile.interactors

import app.delegates.WeakDelegate
import app.extensions.toViewError
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.repositories.SyncRepository
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor

/**
 * Confirms a mobile number with the code the user received by SMS.
 */
class LoadProfileInteractor(executor: Executor, private val userRestRepo: SyncRepository) : BaseInteractor(executor), VerifyCodeInteractor
{
    // The delegate's own setter is renamed so it does not clash with setOutput.
    @set:JvmName("setOutputValue")
    private var output: VerifyCodeInteractor.Output? by WeakDelegate()
    private var input: VerifyCodeInteractor.Input? = null

    override fun setOutput(output: VerifyCodeInteractor.Output)
    {
        this.output = output
    }

    override fun verifyCode(input: VerifyCodeInteractor.Input)
    {
        // Only stores the input; the code is sent when execute runs.
        this.input = input
    }

    override suspend fun execute()
    {
        val input = input
        if(input == null)
        {
            // Reported so a waiting view does not hang.
            output?.onError(ViewError(null, "Missing input"))
            return
        }
        try
        {
            userRestRepo.confirmPhone(input.number, input.code)
            output?.onSuccess()
        }
        catch(t: Throwable)
        {
            output?.onError(t.toViewError())
        }
    }
}
