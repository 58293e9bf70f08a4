/*
 * Installs a channel by id through the API and reports the result to a
 * ChannelByIdInteractor.Callback. loadChannel stores the input and setListener stores the
 * callback, and both must happen before execute runs.
 */
package dk.torberel.app.domain.interactors.channel

import app.delegates.WeakDelegate
import dk.torberel.app.domain.models.local.ViewError
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor
import app.interactor.InteractorException
import app.extensions.toViewError
import app.api.ApiService

class InstallChannelInteractorImpl(executor: Executor, private val api: ApiService) : BaseInteractor(
    executor
), ChannelByIdInteractor
{
    private var input: ChannelByIdInteractor.Input? = null
    private val outputDelegate = WeakDelegate<ChannelByIdInteractor.Callback?>()
    var output: ChannelByIdInteractor.Callback? by outputDelegate
        // The setter is private, so setListener is the only way to change the callback.
        private set

    override suspend fun execute()
    {
        try
        {
            // A missing input throws here, and the catch below turns it into onChannelError.
            val args = getInput()?:throw InteractorException("bad args")

            val response = api.installChannel(args.id)

            if(response.isSuccessful)
            {
                output?.onChannelLoaded()
            }
            else
            {
                // An unsuccessful response gives a default ViewError that carries no details from
                // the response.
                output?.onChannelError(ViewError())
            }
        }
        catch (throwable: Throwable)
        {
            output?.onChannelError(throwable.toViewError())
        }
    }

    fun getInput(): ChannelByIdInteractor.Input?
    {
        return input
    }

    override fun setListener(listener: ChannelByIdInteractor.Callback)
    {
        this.output = listener
    }

    // This only stores the input; the install request is sent later, when execute runs.
    override fun loadChannel(input: ChannelByIdInteractor.Input)
    {
        this.input = input
    }
}
