/*
 * Declares a verification interactor contract. Callers pass a VerificationState through setInput
 * and a Callback through setOutput, and the Callback then receives errors or a close request.
 */
package dk.torberel.app.keychain.interactors.authentication

import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.VerificationState

interface VerificationInteractor : dk.nodes.arch.domain.interactor.Interactor {
    data class Input(val verificationState: VerificationState)

    interface Callback {
        fun showError(viewError: ViewError)
        fun close()
    }

    fun setInput(input: Input)
    fun setOutput(callback: Callback)
}
