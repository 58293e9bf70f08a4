/*
 * Declares the contract for a password reset: callers pass an email Input and an Output, which
 * receives either success or a ViewError.
 */
package dk.torberel.app.keychain.interactors.authentication

import dk.torberel.app.domain.models.local.ViewError
import dk.nodes.arch.domain.interactor.Interactor

interface ResetPasswordInteractor : Interactor {

    fun setInput(input: Input?)
    fun setOutput(output: Output?)

    data class Input(val email: String)

    interface Output {
        fun onSuccess()
        fun onError(error: ViewError)
    }
}
