/*
 * Login interactor contract: Input carries an optional LoginState and bearer token, both null by
 * default, and Output separates two-factor, logged-in, validation-error and failure outcomes.
 */
package dk.torberel.app.keychain.interactors.authentication

import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.LoginState
import dk.nodes.arch.domain.interactor.Interactor

interface LoginContract : Interactor {
    data class Input(
        val loginState: LoginState? = null,
        val bearerToken: String? = null
    )

    interface Output {
        fun onTwoFactorRequired()
        fun onLoggedIn()
        fun onValidationError(error : ViewError)
        fun onFailure(error : ViewError)
    }

    fun setInput(input: Input?)

    fun setOutput(output : Output?)
}
