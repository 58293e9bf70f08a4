/*
 * Fetches a sender list by one of three routes chosen from the stored params, and reports it, or
 * the failure as a view error, to the listener. setInput and setListener must come before execute,
 * which reads both only when it runs.
 */
package dk.torberel.app.domain.interactors.senders

import app.delegates.WeakDelegate
import app.extensions.toViewError
import dk.torberel.app.domain.repositories.SenderCategoryRepository
import dk.torberel.app.domain.repositories.SenderRepository
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor

class SendersInteractorImpl(executor: Executor,
                            private val senderRepository: SenderRepository,
                            private val senderCategoryRepository: SenderCategoryRepository) : BaseInteractor(executor), GetSendersInteractor
{
    private var input: GetSendersInteractor.GetSendersParams? = null
    // The delegate's own setter is renamed so it does not clash with setListener.
    @set:JvmName("setListenerValue")
    private var listener: GetSendersInteractor.GetSendersListener? by WeakDelegate()

    override fun setInput(input: GetSendersInteractor.GetSendersParams)
    {
        this.input = input
    }

    override fun setListener(listener: GetSendersInteractor.GetSendersListener)
    {
        this.listener = listener
    }

    override suspend fun execute()
    {
        try
        {
            // Always fetched, so a refresh shows the server's current list; no input means the
            // user's own senders.
            val search = input?.searchText
            val category = input?.categoryId
            // searchText wins over categoryId: params with search "tax" and category 7 run only
            // the search, and with neither set the userId, which may itself be null, picks the
            // list.
            val senders = when {
                search != null -> senderRepository.searchSenders(search)
                // A category whose senders field is null yields an empty list, not null.
                category != null -> senderCategoryRepository.getSendersByCategory(category).senders.orEmpty()
                else -> senderRepository.getSenders(false, input?.userId)
            }
            // listener is nullable, so with none set the result is dropped.
            listener?.onGetSenders(senders)
        }
        catch (t: Throwable)
        {
            listener?.onGetSendersError(t.toViewError())
        }
    }
}
