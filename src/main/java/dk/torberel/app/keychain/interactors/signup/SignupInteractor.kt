/*
 * Declares a signup contract: register a Callback first, then execute with an email Input; the
 * outcome arrives through onError or onSignupResult.
 */
package dk.torberel.app.keychain.interactors.signup

import dk.torberel.app.domain.models.local.ViewError
import dk.nodes.arch.domain.interactor.Interactor

interface SignupInteractor : Interactor {

    interface Callback {
        fun onError(error: ViewError)
        fun onSignupResult(success: Boolean)
    }

    data class Input(
        val email: String
    )

    fun setCallback(callback: Callback)

    suspend fun execute(input: Input)
}
