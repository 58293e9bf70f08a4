package dk.torberel.app.domain.interactors.ekey

import dk.torberel.app.domain.models.local.ViewError
import dk.nodes.arch.domain.interactor.Interactor

/**
 * Stores a new e-key masterkey on the server (the job of SetEKeyMasterkeyInteractorImpl).
 */
interface EkeyListInteractor : Interactor
{
    data class Input(val masterkey: String)

    interface Output
    {
        fun onSuccess()
        fun onError(message: ViewError)
    }

    var output: Output?
    var input: Input?
}
