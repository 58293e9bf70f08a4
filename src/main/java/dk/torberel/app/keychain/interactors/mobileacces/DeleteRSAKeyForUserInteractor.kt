/*
 * Declares a deletion request for one user's RSA key, with success or ViewError callbacks and a
 * user id input.
 */
package dk.torberel.app.keychain.interactors.mobileacces

import dk.torberel.app.domain.models.local.ViewError

interface DeleteRSAKeyForUserInteractor : dk.nodes.arch.domain.interactor.Interactor {
    fun setInput(input: Input)

    interface Output {
        fun onSuccess()
        fun onError(error: ViewError)
    }

    data class Input(
        val userId: String
    )
}
