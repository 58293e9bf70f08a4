package dk.torberel.app.keychain.interactors.mobileacces

import dk.torberel.app.domain.models.local.ViewError
import dk.nodes.arch.domain.interactor.Interactor

interface CreateMobileAccessPasswordInteractor : Interactor
{
    var output: Output?
    var input: Input?


    interface Output
    {
        // Fires on a successful response and carries no password, unlike the change callback.
        fun onPasswordCreated()
        fun onError(error: ViewError)
    }

    data class Input(
            val password: String
    )

}
