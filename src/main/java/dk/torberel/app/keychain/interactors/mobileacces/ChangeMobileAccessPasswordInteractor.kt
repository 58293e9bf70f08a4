package dk.torberel.app.keychain.interactors.mobileacces

import dk.torberel.app.domain.models.local.ViewError
import dk.nodes.arch.domain.interactor.Interactor

interface ChangeMobileAccessPasswordInteractor : Interactor
{
    var input: Input?
    var output: Output?

    interface Output
    {
        fun onError(error: ViewError)
        // Passes back the same password given in Input once the request succeeds.
        fun onPasswordChanged(password: String)
    }

    data class Input(
            val password: String
    )
}
