/*
 * Contract for checking whether an RSA key exists for a user id; the caller sets input and output,
 * and results arrive through Output.
 */
package dk.torberel.app.keychain.interactors.authentication

import dk.torberel.app.domain.models.local.ViewError
import dk.nodes.arch.domain.interactor.Interactor

interface CheckRSAKeyPresenceContract : Interactor {
    data class Input(val userId: String)

    interface Output {
        fun onError(error: ViewError)
        fun onPresenceChecked(present: Boolean)
    }

    var input: Input?

    var output: Output?
}
