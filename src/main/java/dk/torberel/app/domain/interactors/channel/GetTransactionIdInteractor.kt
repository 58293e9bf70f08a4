/*
 * Contract for a use case that asks a channel for a transaction id: callers call setInput and
 * setOutput before running it, and receive either a TransactionResponse or a ViewError.
 */
package dk.torberel.app.domain.interactors.channel

import dk.torberel.app.domain.models.channel.sca.TransactionCredentials
import dk.torberel.app.domain.models.channel.sca.TransactionResponse
import dk.torberel.app.domain.models.local.ViewError
import dk.nodes.arch.domain.interactor.Interactor

interface GetTransactionIdInteractor: Interactor
{
    // credentials and userId are only read when ticket is null.
    data class Input(val channelId: String, val credentials: TransactionCredentials?, val ticket: String?, val data: String, val userId: Int?, val referenceId: String)

    interface Output
    {
        fun onSuccess(response: TransactionResponse)
        fun onError(message: ViewError)
    }

    fun setOutput(output: Output)
    fun setInput(input: Input)
}
