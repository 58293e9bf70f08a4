package dk.torberel.app.domain.interactors.channel

import delegates.OutputDelegateFactory
import dk.torberel.app.domain.models.local.ViewError
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor
import app.interactor.InteractorException
import extensions.toViewError
import app.api.ApiService

class InstallChannelInteractorImpl(executor: Executor, private val api: ApiService) : BaseInteractor(
    executor
), InstallChannelInteractor
{
    private var input: dk.torberel.app.domain.interactors.channel.InstallChannelInteractor.Input? = null
    private val outputDelegate = OutputDelegateFactory.create<dk.torberel.app.domain.interactors.channel.InstallChannelInteractor.Output?>()
    var output: dk.torberel.app.domain.interactors.channel.InstallChannelInteractor.Output? by outputDelegate
        private set

    override suspend fun execute()
    {
        try
        {
            // A missing input throws here and is caught below, so it reaches onChannelError.
            val args = getInput()?:throw InteractorException("bad args")

            val response = api.installChannel(args.id)

            if(response.isSuccessful)
            {
                output?.onChannelLoaded()
            }
            else
            {
                output?.onChannelError(ViewError())
            }
        }
        catch (throwable: Throwable)
        {
            output?.onChannelError(throwable.toViewError())
        }
    }

    fun getInput(): InstallChannelInteractor.Input?
    {
        return input
    }

    // This only stores the listener; output keeps a private setter, so it is assigned only here.
    override fun setListener(listener: dk.torberel.app.domain.interactors.channel.InstallChannelInteractor.Output)
    {
        this.output = listener
    }

    // This only stores the input. The install request runs when execute is called.
    override fun loadChannel(input: dk.torberel.app.domain.interactors.channel.InstallChannelInteractor.Input)
    {
        this.input = input
    }
}
