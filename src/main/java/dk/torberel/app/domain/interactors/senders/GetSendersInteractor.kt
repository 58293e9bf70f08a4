package dk.torberel.app.domain.interactors.senders

import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.sender.Sender
import dk.nodes.arch.domain.interactor.Interactor

interface GetSendersInteractor : Interactor
{
    fun setInput(input: GetSendersParams)
    fun setListener(listener: GetSendersListener)

    /**
     * userId is the shared user whose senders are loaded, null for the user's own. With a
     * searchText the senders whose name holds it are loaded instead, and with a categoryId the
     * senders of that category.
     */
    data class GetSendersParams(val userId: Int? = null, val categoryId: Long? = null, val searchText: String? = null)

    interface GetSendersListener
    {
        fun onGetSenders(senders: List<Sender>)
        fun onGetSendersError(error: ViewError)
    }
}
