package dk.torberel.app.domain.interactors.storebox

import dk.torberel.app.domain.models.channel.storebox.StoreboxProfile
import dk.torberel.app.domain.models.local.ViewError
import dk.nodes.arch.domain.interactor.b_2

/**
 * Input wraps a single StoreboxProfile; results come back through onError or onSuccess.
 */
interface StoreboxProfileInteractor : b_2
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
