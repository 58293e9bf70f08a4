package dk.torberel.app.keychain.interactors.authentication

import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.AccessToken
import dk.torberel.app.domain.models.login.LoginState
import dk.nodes.arch.domain.interactor.Interactor

/**
 * Password or mobile-access login against the auth server. Without a login state in the input,
 * the stored one is used.
 */
interface LoginInteractor2 : Interactor
{
    data class LoginInput(
            val loginState: LoginState?,
            val loginMethod: String = LoginInteractor.LOGIN_METHOD
    )

    interface LoginListener
    {
        suspend fun onLoginPasswordSuccess(token: AccessToken)
        suspend fun onLoginPasswordError(e: ViewError)
    }

    fun login(input: LoginInput?)
    fun setListener(listener: LoginListener?)
}
