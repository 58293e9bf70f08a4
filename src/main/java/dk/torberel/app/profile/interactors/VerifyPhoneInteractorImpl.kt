package dk.torberel.app.profile.interactors

import delegates.weakDelegate
import dk.torberel.app.domain.repositories.SyncRepository
import extensions.toViewError

class VerifyPhoneInteractorImpl(executor: dk.nodes.arch.domain.executor.a_2,
                                private val userRestRepo: SyncRepository) : dk.nodes.arch.domain.interactor.a_2(executor), VerifyPhoneInteractor
{
    private var output: Output? by weakDelegate()
    private var input: Input? = null

    override suspend fun execute()
    {
        try
        {
            // A missing input or number skips the repository call but still reports success.
            input?.number?.let {
                userRestRepo.remove(it)
            }
            output?.onSuccess()
        }
        catch (e: Throwable)
        {
            e.printStackTrace()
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
