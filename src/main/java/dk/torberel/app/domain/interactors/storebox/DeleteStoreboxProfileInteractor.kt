/*
 * Declares how to delete a Storebox profile: an Input holding the profile id, and an output that
 * gets onSuccess or a ViewError.
 */
package dk.torberel.app.domain.interactors.storebox

import dk.torberel.app.domain.models.local.ViewError
import dk.nodes.arch.domain.interactor.Interactor

interface DeleteStoreboxProfileInteractor : Interactor
{
    fun setInput(input: Input)
    fun setOutput(output: DeleteStoreboxProfileOutput)

    data class Input(val id: String)

    interface DeleteStoreboxProfileOutput
    {
        fun onSuccess()
        fun onError(viewError: ViewError)
    }
}
