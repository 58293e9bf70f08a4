package dk.torberel.app.keychain.interactors.mobileacces

import dk.torberel.app.domain.models.local.ViewError
import dk.nodes.arch.domain.interactor.Interactor

interface ChangeMobileAccessPasswordInteractor : Interactor
{
    fun setInput(input: ChangeMobileAccessPasswordInput?)
    fun setOutput(output: ChangeMobileAccessPasswordOutput?)

    interface ChangeMobileAccessPasswordOutput
    {
        fun onError(error: ViewError)
        // Passes back the same password given in the input once the request succeeds.
        fun onPasswordChanged(password: String)
    }

    data class ChangeMobileAccessPasswordInput(
            val password: String
    )
}
