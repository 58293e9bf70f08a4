/*
 * Declares key generation for a user id, whose success callback delivers a password string or a
 * ViewError.
 */
package dk.torberel.app.keychain.interactors.mobileacces

import dk.torberel.app.domain.models.local.ViewError

interface GenerateMobileAccessKeyInteractor : dk.nodes.arch.domain.interactor.Interactor {
    fun setInput(input: Input)
    fun setOutput(output: Output)

    interface Output {
        fun onSuccess(password: String)
        fun onError(error: ViewError)
    }

    data class Input(
        val userId: String
    )
}
