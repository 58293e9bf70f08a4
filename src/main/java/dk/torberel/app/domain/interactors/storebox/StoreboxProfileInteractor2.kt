/*
 * Declares a Storebox profile interactor: callers give the profile through setInput and a listener
 * through setOutput, which gets onSuccess or onError with a ViewError.
 */
package dk.torberel.app.domain.interactors.storebox

import dk.torberel.app.domain.models.channel.storebox.StoreboxProfile
import dk.torberel.app.domain.models.local.ViewError
import dk.nodes.arch.domain.interactor.Interactor

interface StoreboxProfileInteractor2 : Interactor
{
    fun setOutput(output: StoreboxProfileOutput)
    fun setInput(input: Input)
    data class Input(val profile: StoreboxProfile)
    interface StoreboxProfileOutput
    {
        fun onError(error: ViewError)
        fun onSuccess()
    }
}
