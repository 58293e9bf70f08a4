/*
 * Loads a single sender's details from a SenderRepository and reports them to the stored Output.
 * setInput and setOutput only record their arguments. execute then requests the sender by id and
 * calls onSenderLoaded. If anything in that sequence throws, it calls onError with the converted
 * Throwable instead.
 */
package dk.torberel.app.senders.interactors

import app.delegates.WeakDelegate
import dk.torberel.app.domain.repositories.SenderRepository
import app.extensions.toViewError
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor

class GetSenderDetailInteractorImpl(executor: Executor, private val sendersRepository: SenderRepository) : BaseInteractor(executor), GetSenderDetailInteractor {
    private var input: GetSenderDetailInteractor.Input? = null
    // The delegate's own setter is renamed so it does not clash with setOutput.
    @set:JvmName("setOutputValue")
    private var output: GetSenderDetailInteractor.Output? by WeakDelegate()

    override fun setInput(input: GetSenderDetailInteractor.Input) {
        this.input = input
    }

    override suspend fun execute() {
        try {
            // Without an input, the id falls back to 0L, the same value as Input's default, so
            // getSenderDetail(0L) is requested.
            val sender = sendersRepository.getSenderDetail(input?.id ?: 0L)
            output?.onSenderLoaded(sender)
        } catch (t: Throwable) {
            output?.onError(t.toViewError())
        }
    }

    override fun setOutput(output: GetSenderDetailInteractor.Output) {
        this.output = output
    }
}
