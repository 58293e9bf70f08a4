/*
 * Passes the stored Input to ChannelRepository.getChannelWithRefData and hands the returned token
 * to Output.onResult. setInput must be called before execute, because with no input execute does
 * nothing and fires no callback. Any throwable is printed, converted to a ViewError and sent to
 * onError.
 */
package dk.torberel.app.domain.interactors.channel

import app.delegates.WeakDelegate
import app.extensions.toViewError
import dk.torberel.app.domain.repositories.ChannelRepository
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor

class GetChannelWithRefDataInteractorImpl(executor: Executor,
                                          private val channelsRepository : ChannelRepository) : BaseInteractor(executor), GetChannelWithRefDataInteractor
{
    // The delegate is kept as its own field so that setOutput can write through it while output
    // stays a read-only val.
    private val outputDelegate = WeakDelegate<GetChannelWithRefDataInteractor.Output?>()
    private val output: GetChannelWithRefDataInteractor.Output? by outputDelegate
    private var input: GetChannelWithRefDataInteractor.Input? = null
    override suspend fun execute()
    {
        try
        {
            input?.let {
                val result = channelsRepository.getChannelWithRefData(it.channelId, it.notificationId, it.referenceData);
                output?.onResult(result)
            }
        }
        catch (throwable : Throwable)
        {
            throwable.printStackTrace()
            val viewError = throwable.toViewError()
            output?.onError(viewError)
        }
    }

    override fun setInput(input: GetChannelWithRefDataInteractor.Input)
    {
        this.input = input
    }

    override fun setOutput(output: GetChannelWithRefDataInteractor.Output)
    {
        outputDelegate.setValue(this, this::output, output)
    }
}
